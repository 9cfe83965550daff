/*
 * Defines a single tool tier, EMERALD, whose Tier methods each return one field set by the
 * constructor; the repair ingredient is built anew from one fixed item on each call.
 */
package com.galsato.gunblades.items;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Emerald sits between iron and diamond, and is repaired with emeralds.
 */
public enum ItemTiers implements Tier {
    /**
     * In the constructor's order: level 2, 800 uses, speed 7.0, damage 2.5 and enchantability 12,
     * which differs from the order of the getters below.
     */
    EMERALD(2, 800, 7.0F, 2.5F, 12);

    private final int level, uses, enchantmentValue;
    private final float speed, damage;

    ItemTiers(int level, int uses, float speed, float damage, int enchantmentValue) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
    }

    public int m_6609_() { return uses; }
    public float m_6624_() { return speed; }
    public float m_6631_() { return damage; }
    public int m_6604_() { return level; }
    public int m_6601_() { return enchantmentValue; }
    public Ingredient m_6282_() { return Ingredient.m_43929_(Items.f_42616_); }
}
