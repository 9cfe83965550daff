// Stand-in, not Minecraft.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public final CreativeModeTab tab;
    public final int maxDamage;

    public Item(Properties properties) { tab = properties.tab; maxDamage = properties.maxDamage; }

    public Item m_5456_() { return this; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>("pass", player.m_21120_(hand)); }
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public int m_8105_(ItemStack stack) { return 0; }

    public static class Properties {
        CreativeModeTab tab;
        int maxDamage;

        public Properties m_41491_(CreativeModeTab tab) { this.tab = tab; return this; }
        /** Nothing stacks here. */
        public Properties m_41487_(int size) { return this; }
        public Properties m_41499_(int damage) { return maxDamage == 0 ? m_41503_(damage) : this; }
        /**
         * Sets only the durability, while Minecraft's durability also caps the stack size at one.
         */
        public Properties m_41503_(int damage) { maxDamage = damage; return this; }
    }
}
