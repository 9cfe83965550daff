// Stand-in, not Minecraft.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    /** Where a move from a by d enters this box: {share of the move, axis 0-2, side of the face entered -1 or 1}, or null. */
    public double[] clip(Vec3 a, Vec3 d) {
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
        double[] p = {a.f_82479_, a.f_82480_, a.f_82481_}, v = {d.f_82479_, d.f_82480_, d.f_82481_};
        double in = -1, out = 1;
        int axis = -1;
        for (int i = 0; i < 3; i++) {
            if (v[i] == 0) {
                if (p[i] < lo[i] || p[i] > hi[i]) return null;
                continue;
            }
            double t1 = (lo[i] - p[i]) / v[i], t2 = (hi[i] - p[i]) / v[i];
            if (Math.min(t1, t2) > in) { in = Math.min(t1, t2); axis = i; }
            out = Math.min(out, Math.max(t1, t2));
        }
        return in >= 0 && in <= out ? new double[] {in, axis, v[axis] > 0 ? -1 : 1} : null;
    }
}
