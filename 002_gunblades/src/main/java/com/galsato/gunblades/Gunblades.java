/*
 * Declares the gunblades mod entry point; constructing it runs Registrations.init.
 */
package com.galsato.gunblades;

import com.galsato.gunblades.setup.Registrations;

import net.minecraftforge.fml.common.Mod;

@Mod("gunblades")
public class Gunblades {

    public Gunblades() {
        Registrations.init();
    }
}
