/*
 * An item holding an ammo type number fixed at construction, whose createAmmo builds a
 * GunbladeAmmo for a shooter with that same number. The two constructors differ only in which
 * properties type goes to the superclass.
 */
package com.galsato.gunblades.items;

import com.galsato.gunblades.ammo.GunbladeAmmo;
import com.galsato.gunblades.setup.NewProperties;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class AmmoItem extends Item {

    public int ammoType;

    public AmmoItem(int ammotype, Properties properties) {
        super(properties);
        this.ammoType = ammotype;
    }

    public AmmoItem(int ammotype, NewProperties properties) {
        super(properties);
        this.ammoType = ammotype;

    }

    public GunbladeAmmo createAmmo(Level world, Player shooter) {
        return new GunbladeAmmo(world, shooter, this.ammoType);
    }


}
