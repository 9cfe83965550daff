package com.galsato.gunblades;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galsato.gunblades.items.AmmoItem;
import host.Host;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Both parts run these tests, each loaded by the stand-in host as Forge would load it. */
class GunbladesTest {
    static final List<String> ITEMS = List.of("gunblade", "emerald_gunblade", "diamond_gunblade", "netherite_gunblade",
            "ammo", "fire_ammo", "thunder_ammo", "poison_ammo", "frost_ammo", "explosion_ammo");

    @BeforeAll
    static void load() throws Exception {
        Host.load();
    }

    static List<String> ids(List<ItemStack> stacks) {
        List<String> ids = new ArrayList<>();
        for (ItemStack stack : stacks) ids.add(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path());
        return ids;
    }

    @Test
    void loadingRegistersTheItemsAndTheShot() {
        assertEquals(Gunblades.class, Host.mod.getClass());
        assertEquals(ITEMS.stream().map(id -> "gunblades:" + id).toList(), ForgeRegistries.ITEMS.getKeys().stream().map(String::valueOf).toList());
        for (int type = 0; type < 6; type++) assertEquals(type, ((AmmoItem) Host.item(ITEMS.get(4 + type))).ammoType);
        assertEquals("[gunblades:gunblade_ammo]", ForgeRegistries.ENTITIES.getKeys().toString());
        // The client subscriber joined the mod bus: its setup work and its registrations ran.
        assertTrue(ItemProperties.get(Host.item("netherite_gunblade"), new ResourceLocation("gunblades", "aim")) != null);
    }

    @Test
    void theTabHoldsTheTenItemsUnderTheGunblade() {
        assertEquals(1, CreativeModeTab.TABS.size());
        CreativeModeTab tab = CreativeModeTab.TABS.get(0);
        assertEquals("Gunblades", Host.tr(tab.title));
        assertEquals(List.of("gunblade"), ids(List.of(tab.m_6976_())));
        assertEquals(ITEMS, ids(tab.items()));
    }

    @Test
    void theTooltipGainsTheTranslatedLine() {
        assertEquals(List.of("Diamond Gunblade", "Hold use to aim, release to fire the ammo you carry."), Host.tooltip(Host.item("diamond_gunblade")));
    }

    @Test
    void aGunbladeIsASwordOfItsTier() {
        SwordItem iron = (SwordItem) Host.item("gunblade"), emerald = (SwordItem) Host.item("emerald_gunblade");
        SwordItem diamond = (SwordItem) Host.item("diamond_gunblade"), netherite = (SwordItem) Host.item("netherite_gunblade");
        assertEquals(List.of(5F, 6F, 7F), List.of(iron.attackDamage, diamond.attackDamage, netherite.attackDamage));
        assertEquals(List.of(250, 1561, 2031), List.of(iron.maxDamage, diamond.maxDamage, netherite.maxDamage));
        assertTrue(iron.attackDamage < emerald.attackDamage && emerald.attackDamage < diamond.attackDamage);
        assertTrue(iron.maxDamage < emerald.maxDamage && emerald.maxDamage < diamond.maxDamage);
    }

    @Test
    void theShotIsDrawnWithItsModelAndTexture() {
        Map<RenderType, List<double[]>> drawn = new LinkedHashMap<>();
        assertEquals("GunbladeAmmoRenderer", Host.draw(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("gunblades", "gunblade_ammo")), drawn).getClass().getSimpleName());
        ResourceLocation texture = new ResourceLocation("gunblades", "textures/entity/gunblade_ammo.png");
        assertEquals(List.of(texture), List.copyOf(drawn.keySet()).stream().map(RenderType::texture).toList());
        assertEquals(8, drawn.get(new RenderType(texture)).size());
        assertTrue(Files.exists(Host.root.resolve("assets/gunblades/textures/entity/gunblade_ammo.png")));
    }
}
