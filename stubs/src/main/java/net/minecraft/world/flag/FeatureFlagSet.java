// Stand-in, not Minecraft.
package net.minecraft.world.flag;

public class FeatureFlagSet {}
