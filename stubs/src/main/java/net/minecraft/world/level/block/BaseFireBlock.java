// Stand-in, not Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class BaseFireBlock {
    /**
     * Always fire in this stub; Minecraft may give soul fire.
     */
    public static BlockState m_49245_(BlockGetter level, BlockPos pos) { return BlockState.FIRE; }
}
