/*
 * Declares the mod's items and its shot entity type in two DeferredRegisters under the gunblades
 * namespace. The static RegistryObject fields queue each entry as soon as the class loads. init
 * then attaches both registers to the mod event bus, after which the entries exist and get() on
 * the fields can succeed.
 */
package com.galsato.gunblades.setup;

import com.galsato.gunblades.ammo.GunbladeAmmo;
import com.galsato.gunblades.items.AmmoItem;
import com.galsato.gunblades.items.GunbladeItem;
import com.galsato.gunblades.items.ItemTiers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registrations {

    /**
     * ITEMS is private, so items are added only through the fields in this class, while ENTITIES
     * is public.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "gunblades");

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "gunblades");

    /**
     * Must run once while the mod event bus is available, before registry events fire. The static
     * fields are already initialized by the time it can be called, so every entry is queued.
     */
    public static void init() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * All four gunblades share the same numeric arguments and differ only in tier; EMERALD comes
     * from the mod's ItemTiers instead of vanilla Tiers.
     */
    public static final RegistryObject<GunbladeItem> GUNBLADE = ITEMS.register("gunblade", () -> new GunbladeItem(1, Tiers.IRON, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<GunbladeItem> EMERALD_GUNBLADE = ITEMS.register("emerald_gunblade", () -> new GunbladeItem(1, ItemTiers.EMERALD, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<GunbladeItem> DIAMOND_GUNBLADE = ITEMS.register("diamond_gunblade", () -> new GunbladeItem(1, Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<GunbladeItem> NETHERITE_GUNBLADE = ITEMS.register("netherite_gunblade", () -> new GunbladeItem(1, Tiers.NETHERITE, 3, -2.4F, new Item.Properties()));

    /**
     * Each ammo item gets its own int, 0 to 5, and the same m_41487_(64) property.
     */
    public static final RegistryObject<AmmoItem> AMMO = ITEMS.register("ammo", () -> new AmmoItem(0,new Item.Properties().m_41487_(64)));
    public static final RegistryObject<AmmoItem> FIRE_AMMO = ITEMS.register("fire_ammo", () -> new AmmoItem(1,new Item.Properties().m_41487_(64)));
    public static final RegistryObject<AmmoItem> THUNDER_AMMO = ITEMS.register("thunder_ammo", () -> new AmmoItem(2,new Item.Properties().m_41487_(64)));
    public static final RegistryObject<AmmoItem> POISON_AMMO = ITEMS.register("poison_ammo", () -> new AmmoItem(3,new Item.Properties().m_41487_(64)));
    public static final RegistryObject<AmmoItem> FROST_AMMO = ITEMS.register("frost_ammo", () -> new AmmoItem(4,new Item.Properties().m_41487_(64)));
    public static final RegistryObject<AmmoItem> EXPLOSION_AMMO = ITEMS.register("explosion_ammo", () -> new AmmoItem(5,new Item.Properties().m_41487_(64)));

    /**
     * The supplier runs during registration. GunbladeAmmo::new matches the (EntityType, Level)
     * constructor, and setShouldReceiveVelocityUpdates(false) tells Forge not to send velocity
     * updates for this type.
     */
    public static final RegistryObject<EntityType<GunbladeAmmo>> GUNBLADE_AMMO = ENTITIES.register("gunblade_ammo",
            () -> EntityType.Builder.<GunbladeAmmo>m_20704_(GunbladeAmmo::new,
                            MobCategory.MISC).m_20699_(0.5f, 0.5f).setShouldReceiveVelocityUpdates(false)
                    .m_20702_(4).m_20717_(10).m_20712_("gunblade_ammo"));


}
