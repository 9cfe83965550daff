// Stand-in, not Minecraft.
package net.minecraft.world.entity.projectile;

import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
    private static final Direction[] FACES = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};

    /** The first block but air, or entity that the filter takes, on the shot's move. */
    public static HitResult m_37294_(Entity shot, Predicate<Entity> filter) {
        Vec3 from = shot.position(), move = shot.m_20184_();
        // With nothing in the way, this gives a block hit at the move's end with a null face and
        // position; Minecraft returns a miss there.
        HitResult hit = new BlockHitResult(at(from, move, 1), null, null);
        double first = 1;
        for (Map.Entry<BlockPos, BlockState> block : shot.f_19853_.blocks.entrySet()) {
            BlockPos p = block.getKey();
            double[] c = block.getValue().m_60795_() ? null : new AABB(p.x(), p.y(), p.z(), p.x() + 1, p.y() + 1, p.z() + 1).clip(from, move);
            if (c != null && c[0] < first) hit = new BlockHitResult(at(from, move, first = c[0]), FACES[(int) c[1] * 2 + (c[2] > 0 ? 1 : 0)], p);
        }
        for (Entity target : shot.f_19853_.entities) {
            double[] c = target == shot || !filter.test(target) ? null : target.m_20191_().clip(from, move);
            if (c != null && c[0] < first) hit = new EntityHitResult(target, at(from, move, first = c[0]));
        }
        return hit;
    }

    private static Vec3 at(Vec3 from, Vec3 move, double share) { return from.m_82520_(move.f_82479_ * share, move.f_82480_ * share, move.f_82481_ * share); }
}
