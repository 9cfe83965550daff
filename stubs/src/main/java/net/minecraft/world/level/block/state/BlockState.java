// Stand-in, not Minecraft.
package net.minecraft.world.level.block.state;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public static final BlockState AIR = new BlockState("air"), STONE = new BlockState("stone"), WATER = new BlockState("water"), FIRE = new BlockState("fire");
    private final String name;

    private BlockState(String name) { this.name = name; }

    /**
     * Only AIR here; Minecraft also counts cave and void air.
     */
    public boolean m_60795_() { return this == AIR; }

    @Override
    public String toString() { return name; }
}
