// Stand-in, not Minecraft.
package net.minecraft.world.entity.projectile;

import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    private static final Direction[] FACES = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};

    /** The first block (any but air) or entity that the filter accepts on the shot's move this tick. */
    public static HitResult m_37294_(Entity shot, Predicate<Entity> filter) {
        Vec3 from = shot.position(), move = shot.m_20184_();
        HitResult hit = new BlockHitResult(from.m_82520_(move.f_82479_, move.f_82480_, move.f_82481_), null, null);
        double first = 1;
        for (Map.Entry<BlockPos, BlockState> block : shot.f_19853_.blocks.entrySet()) {
            BlockPos p = block.getKey();
            double[] c = block.getValue().m_60795_() ? null : new AABB(p.x(), p.y(), p.z(), p.x() + 1, p.y() + 1, p.z() + 1).clip(from, move);
            if (c != null && c[0] < first) {
                first = c[0];
                hit = new BlockHitResult(from.m_82520_(move.f_82479_ * first, move.f_82480_ * first, move.f_82481_ * first), FACES[(int) c[1] * 2 + (c[2] > 0 ? 1 : 0)], p);
            }
        }
        for (Entity target : shot.f_19853_.entities) {
            double[] c = target == shot || !filter.test(target) ? null : target.m_20191_().clip(from, move);
            if (c != null && c[0] < first) {
                first = c[0];
                hit = new EntityHitResult(target, from.m_82520_(move.f_82479_ * first, move.f_82480_ * first, move.f_82481_ * first));
            }
        }
        return hit;
    }
}
