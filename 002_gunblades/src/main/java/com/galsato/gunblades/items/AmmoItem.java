/*
 * Ammo item holding an integer ammo type; createAmmo builds a GunbladeAmmo for the shooter with
 * that type, which GunbladeItem then aims and adds to the level.
 */
package com.galsato.gunblades.items;

import com.galsato.gunblades.ammo.GunbladeAmmo;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class AmmoItem extends Item {

    public int ammoType;

    public AmmoItem(int ammotype, Properties properties) {
        super(properties);
        this.ammoType = ammotype;
    }

    public GunbladeAmmo createAmmo(Level world, Player shooter) {
        return new GunbladeAmmo(world, shooter, this.ammoType);
    }
}
