// Stand-in, not Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float f_20883_;
    public float health = 20;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    public ItemStack useItem = ItemStack.f_41583_;
    public int useRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    @Override
    public boolean isPickable() { return true; }
    /**
     * Only lowers health and returns true, while Minecraft's hurt also weighs armour,
     * invulnerability and death.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) { health -= amount; return true; }
    /**
     * Replaces any entry for the same effect outright, while Minecraft merges it with the current
     * one.
     */
    public boolean m_147207_(MobEffectInstance effect, Entity source) { effects.put(effect.effect(), effect); return true; }
    public Random m_21187_() { return f_19853_.m_5822_(); }

    public ItemStack m_21120_(InteractionHand hand) { return ItemStack.f_41583_; }
    public InteractionHand m_7655_() { return usedHand; }
    public void m_21190_(InteractionHand hand) {}
    public void m_6672_(InteractionHand hand) { usedHand = hand; useItem = m_21120_(hand); useRemaining = useItem.m_41720_().m_8105_(useItem); }

    public void releaseUsingItem() {
        ItemStack stack = useItem;
        useItem = ItemStack.f_41583_;
        stack.m_41720_().m_5551_(stack, f_19853_, this, useRemaining);
    }
}
