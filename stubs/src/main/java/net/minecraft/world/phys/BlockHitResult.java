// Stand-in, not Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final Direction face;
    private final BlockPos pos;

    public BlockHitResult(Vec3 location, Direction face, BlockPos pos) { super(location); this.face = face; this.pos = pos; }

    public BlockPos m_82425_() { return pos; }
    public Direction m_82434_() { return face; }
    /**
     * A null pos means MISS here; Minecraft uses a miss flag.
     */
    public Type m_6662_() { return pos == null ? Type.MISS : Type.BLOCK; }
}
