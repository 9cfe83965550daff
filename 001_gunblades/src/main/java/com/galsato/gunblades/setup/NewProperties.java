/*
 * Item.Properties subclass that keeps two values exclusive: once m_41503_ stores a positive value
 * in f_41479_, it forces f_41478_ to 1, and any later m_41487_ call throws.
 */
package com.galsato.gunblades.setup;

import net.minecraft.world.item.Item;

public class NewProperties extends Item.Properties {
    int f_41478_ = 100;
    int f_41479_;
    public NewProperties(){}


    @Override
    public Item.Properties m_41487_(int pMaxStackSize) {
        if (this.f_41479_ > 0) {
            throw new RuntimeException("Unable to have damage AND stack.");
        } else {
            this.f_41478_ =pMaxStackSize;
            return super.m_41487_(pMaxStackSize);
        }
    }

    public Item.Properties m_41499_(int pMaxDamage) {
        // Only the first call with a nonzero value takes effect: m_41499_(250) then m_41499_(500)
        // leaves 250.
        return this.f_41479_ == 0 ? this.m_41503_(pMaxDamage) : this;
    }

    public Item.Properties m_41503_(int pMaxdamage) {
        this.f_41479_ = pMaxdamage;
        this.f_41478_ = 1;
        return super.m_41503_(pMaxdamage);
    }


}
