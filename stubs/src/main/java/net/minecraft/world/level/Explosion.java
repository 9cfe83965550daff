// Stand-in, not Minecraft.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

/** A recorded explosion; the stand-in breaks nothing. */
public record Explosion(Entity source, double x, double y, double z, float radius, String interaction) {
    public enum BlockInteraction { BREAK }
}
