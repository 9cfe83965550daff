/*
 * Mod-bus handlers that build the gunblades creative tab, register the renderer and model layer
 * for the shot entity, and attach the aim item property to the four gunblade items during client
 * setup. All items and the entity type come from RegistryObjects in Registrations, so these
 * handlers depend on those entries being registered before the events fire.
 */
package com.galsato.gunblades.setup;

import com.galsato.gunblades.ammo.GunbladeAmmoModel;
import com.galsato.gunblades.ammo.GunbladeAmmoRenderer;
import com.galsato.gunblades.items.GunbladeItem;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "gunblades", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBusSetup {

    @SubscribeEvent
    public static void registerCreativeModeTab(CreativeModeTabEvent.Register event) {
        // The builder gets a GUNBLADE stack supplier and the itemGroup.gunblades_tab translation
        // key. The output lambda adds ten stacks, the four gunblades and then the six ammo items,
        // in the order the tab lists them.
        event.registerCreativeModeTab(new ResourceLocation("gunblades", "gunblades_tab"), builder -> builder.m_257737_(() -> new ItemStack(Registrations.GUNBLADE.get()))
                .m_257941_(Component.m_237115_("itemGroup.gunblades_tab")).m_257501_((features, output, hasPermissions) -> {
                    output.m_246342_(new ItemStack(Registrations.GUNBLADE.get()));
                    output.m_246342_(new ItemStack(Registrations.EMERALD_GUNBLADE.get()));
                    output.m_246342_(new ItemStack(Registrations.DIAMOND_GUNBLADE.get()));
                    output.m_246342_(new ItemStack(Registrations.NETHERITE_GUNBLADE.get()));
                    output.m_246342_(new ItemStack(Registrations.AMMO.get()));
                    output.m_246342_(new ItemStack(Registrations.FIRE_AMMO.get()));
                    output.m_246342_(new ItemStack(Registrations.THUNDER_AMMO.get()));
                    output.m_246342_(new ItemStack(Registrations.POISON_AMMO.get()));
                    output.m_246342_(new ItemStack(Registrations.FROST_AMMO.get()));
                    output.m_246342_(new ItemStack(Registrations.EXPLOSION_AMMO.get()));
                }));
    }

    @SubscribeEvent
    public static void init(FMLClientSetupEvent event) {
        // ItemProperties.register is queued with enqueueWork, so it runs on the main thread after
        // parallel client setup instead of inside the event.
        event.enqueueWork(() -> {
            initOverrides();
        });

    }

    public static void initOverrides() {


        // Each gunblade item gets its own gunblades:aim property with the same function. It
        // returns 1.0f only when an entity is present and GunbladeItem.isAiming accepts the stack,
        // so a null entity always reads 0.0f. A new gunblade item needs its own register call
        // here, or its aim override never switches.
        ItemProperties.register(Registrations.GUNBLADE.get(), new ResourceLocation("gunblades:aim"), (stack, world, entity, i) -> {
            return entity != null && (GunbladeItem.isAiming(stack)) ? 1.0f : 0.0f;
        });
        ItemProperties.register(Registrations.DIAMOND_GUNBLADE.get(), new ResourceLocation("gunblades:aim"), (stack, world, entity, i) -> {
            return entity != null && (GunbladeItem.isAiming(stack)) ? 1.0f : 0.0f;
        });
        ItemProperties.register(Registrations.EMERALD_GUNBLADE.get(), new ResourceLocation("gunblades:aim"), (stack, world, entity, i) -> {
            return entity != null && (GunbladeItem.isAiming(stack)) ? 1.0f : 0.0f;
        });
        ItemProperties.register(Registrations.NETHERITE_GUNBLADE.get(), new ResourceLocation("gunblades:aim"), (stack, world, entity, i) -> {
            return entity != null && (GunbladeItem.isAiming(stack)) ? 1.0f : 0.0f;
        });


    }

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // The factory builds a GunbladeAmmoRenderer from the renderer context fc for the
        // GUNBLADE_AMMO type.
        event.registerEntityRenderer(Registrations.GUNBLADE_AMMO.get(), fc -> new GunbladeAmmoRenderer(fc));
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Binds GunbladeAmmoModel::create to the MyModelLayers.GUNBLADE_AMMO layer, so that
        // layer's definition exists when models are baked.
        event.registerLayerDefinition(MyModelLayers.GUNBLADE_AMMO, GunbladeAmmoModel::create);

    }
}
