/*
 * Holds the shot's model layer key; the renderer's lookup and the layer registration must use this
 * same key.
 */
package com.galsato.gunblades.setup;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class MyModelLayers {

    public static final ModelLayerLocation GUNBLADE_AMMO = new ModelLayerLocation(new ResourceLocation("gunblades", "gunblade_ammo"), "main");
}
