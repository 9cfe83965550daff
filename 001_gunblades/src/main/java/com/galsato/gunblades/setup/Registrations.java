/*
 * Declares the mod's creative tab and its deferred registries: four gunblade items across tiers,
 * six ammo items numbered 0 to 5, and the ammo entity type. Each item and entity is built by a
 * supplier that runs only after init has attached the registers to the mod event bus. Every
 * RegistryObject.get() therefore has to wait until registration has happened.
 */
package com.galsato.gunblades.setup;

import com.galsato.gunblades.ammo.GunbladeAmmo;
import com.galsato.gunblades.items.AmmoItem;
import com.galsato.gunblades.items.GunbladeItem;
import com.galsato.gunblades.items.ItemTiers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Registrations {
    /**
     * The icon method builds a fresh stack on each call and reads GUNBLADE lazily. This works even
     * though the tab is initialised before GUNBLADE, provided the method is not called before
     * registration.
     */
    public static final CreativeModeTab GUNBLADES_TAB = new CreativeModeTab("gunblades_tab") {

        @Override
        public ItemStack m_6976_() {
            return new ItemStack(GUNBLADE.get());
        }
    };

    /**
     * ITEMS and ENTITIES must stay declared above the RegistryObject fields. Static initialisers
     * run in textual order, and a register that is still null at that point would throw.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "gunblades");
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "gunblades");

    /**
     * Attaches both registers to the mod event bus. Without this call none of the suppliers below
     * run, and every get() fails.
     */
    public static void init(){
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    //--ITEMS----------------------------------------------------------------------------------------------------------
    public static final RegistryObject<GunbladeItem> GUNBLADE = ITEMS.register("gunblade", () -> new GunbladeItem( 1, Tiers.IRON, 3, -2.4f, new Item.Properties().m_41491_(GUNBLADES_TAB)));
    /**
     * Every gunblade passes the same arguments 1, 3 and -2.4f and differs only in tier;
     * ItemTiers.EMERALD is the one custom tier among the vanilla Tiers.
     */
    public static final RegistryObject<GunbladeItem> EMERALD_GUNBLADE = ITEMS.register("emerald_gunblade", () -> new GunbladeItem( 1, ItemTiers.EMERALD, 3, -2.4f, new Item.Properties().m_41491_(GUNBLADES_TAB)));
    public static final RegistryObject<GunbladeItem> DIAMOND_GUNBLADE = ITEMS.register("diamond_gunblade", () -> new GunbladeItem( 1, Tiers.DIAMOND, 3, -2.4f, new Item.Properties().m_41491_(GUNBLADES_TAB)));
    public static final RegistryObject<GunbladeItem> NETHERITE_GUNBLADE = ITEMS.register("netherite_gunblade", () -> new GunbladeItem( 1, Tiers.NETHERITE, 3, -2.4f, new Item.Properties().m_41491_(GUNBLADES_TAB)));


    /**
     * The ammo items differ only in their first constructor argument, 0 through 5. Each passes 64
     * to m_41487_ before m_41491_ and the shared tab.
     */
    public static final RegistryObject<AmmoItem> AMMO = ITEMS.register("ammo", () -> new AmmoItem( 0, new Item.Properties().m_41487_(64).m_41491_(GUNBLADES_TAB)));
    public static final RegistryObject<AmmoItem> FIRE_AMMO = ITEMS.register("fire_ammo", () -> new AmmoItem( 1, new Item.Properties().m_41487_(64).m_41491_(GUNBLADES_TAB)));
    public static final RegistryObject<AmmoItem> THUNDER_AMMO = ITEMS.register("thunder_ammo", () -> new AmmoItem( 2, new Item.Properties().m_41487_(64).m_41491_(GUNBLADES_TAB)));
    public static final RegistryObject<AmmoItem> POISON_AMMO = ITEMS.register("poison_ammo", () -> new AmmoItem( 3, new Item.Properties().m_41487_(64).m_41491_(GUNBLADES_TAB)));
    public static final RegistryObject<AmmoItem> FROST_AMMO = ITEMS.register("frost_ammo", () -> new AmmoItem( 4, new Item.Properties().m_41487_(64).m_41491_(GUNBLADES_TAB)));
    public static final RegistryObject<AmmoItem> EXPLOSION_AMMO = ITEMS.register("explosion_ammo", () -> new AmmoItem( 5, new Item.Properties().m_41487_(64).m_41491_(GUNBLADES_TAB)));


    //--ENTITIES----------------------------------------------------------------------------------------------------------
    public static final RegistryObject<EntityType<GunbladeAmmo>> GUNBLADE_AMMO = ENTITIES.register("gunblade_ammo", () -> EntityType.Builder.<GunbladeAmmo>m_20704_(GunbladeAmmo::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).setShouldReceiveVelocityUpdates(false).m_20702_(4).m_20717_(10).m_20712_("gunblade_ammo"));



}
