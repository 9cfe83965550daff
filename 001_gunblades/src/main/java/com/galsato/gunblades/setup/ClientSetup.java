/*
 * Wires up the client-only visuals for the gunblades: an "aim" item property on each of the four
 * gunblade items, plus the renderer and model layer for the ammo entity. Forge finds the three
 * annotated static methods and calls them from the mod event bus on the client only. initOverrides
 * is reached through init once client setup begins, after the items already exist.
 */
package com.galsato.gunblades.setup;

import com.galsato.gunblades.ammo.GunbladeAmmoModel;
import com.galsato.gunblades.ammo.GunbladeAmmoRenderer;
import com.galsato.gunblades.items.GunbladeItem;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "gunblades", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {

    @SubscribeEvent
    public static void init(final FMLClientSetupEvent event) {
        // enqueueWork defers the property registration to the main thread, because the setup event
        // can be dispatched in parallel with other mods.
        event.enqueueWork(() -> {
            initOverrides();
        });
    }


    public static void initOverrides() {
        // Each lambda returns 1.0 only when an entity is given and GunbladeItem.isAiming reports
        // true for the stack. A stack drawn with no living holder always reads 0.0. All four items
        // share the id gunblades:aim, so one model override can serve every tier.
        ItemProperties.register(Registrations.GUNBLADE.get(), new ResourceLocation("gunblades", "aim"),
                (stack, world, living, id) -> living == null ? 0.0F : (GunbladeItem.isAiming(stack) ? 1.0F : 0.0F));
        ItemProperties.register(Registrations.DIAMOND_GUNBLADE.get(), new ResourceLocation("gunblades", "aim"),
                (stack, world, living, id) -> living == null ? 0.0F : (GunbladeItem.isAiming(stack) ? 1.0F : 0.0F));
        ItemProperties.register(Registrations.EMERALD_GUNBLADE.get(), new ResourceLocation("gunblades", "aim"),
                (stack, world, living, id) -> living == null ? 0.0F : (GunbladeItem.isAiming(stack) ? 1.0F : 0.0F));
        ItemProperties.register(Registrations.NETHERITE_GUNBLADE.get(), new ResourceLocation("gunblades", "aim"),
                (stack, world, living, id) -> living == null ? 0.0F : (GunbladeItem.isAiming(stack) ? 1.0F : 0.0F));
    }

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(Registrations.GUNBLADE_AMMO.get(), fc -> new GunbladeAmmoRenderer(fc));
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event){
        event.registerLayerDefinition(MyModelLayers.GUNBLADE_AMMO, GunbladeAmmoModel::create);
    }



}
