/*
 * Subscribes the class to the Forge event bus. init hands initOverrides to enqueueWork, so it runs
 * as deferred setup work, and initOverrides has an empty body.
 */
package com.galsato.gunblades.setup;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "gunblades", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeBusSetup {

    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            initOverrides();
        });

    }

    public static void initOverrides() {


    }


}
