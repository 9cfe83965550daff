// Stand-in, not Forge.
package net.minecraftforge.event;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/** No other mod is loaded here to answer these events. */
public class ForgeEventFactory {
    public static InteractionResultHolder<ItemStack> onArrowNock(ItemStack item, Level level, Player player, InteractionHand hand, boolean hasAmmo) { return null; }
    public static boolean onProjectileImpact(Projectile projectile, HitResult ray) { return false; }
}
