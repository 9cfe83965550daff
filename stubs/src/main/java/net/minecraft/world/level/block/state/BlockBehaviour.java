// Stand-in, not Minecraft.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public abstract static class BlockStateBase {
        public abstract boolean m_60795_();
    }
}
