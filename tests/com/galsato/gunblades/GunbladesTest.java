/*
 * Runs the loaded mod end to end through Host. Most tests call assertPrints, which runs Host.main
 * with "part" and the given words, captures stdout and looks for expected fragments. Others build
 * a player with Host.player, drive it with Host.use and Host.release, and inspect the blade, the
 * shot or the level directly. All of them share what load set up once before the first test. ITEMS
 * fixes the order that both the registry listing and the creative tab must follow.
 */
package com.galsato.gunblades;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.gunblades.ammo.GunbladeAmmo;
import com.galsato.gunblades.items.AmmoItem;
import com.galsato.gunblades.setup.Registrations;
import host.Host;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

/** Each part runs these, loaded by the stand-in host. */
class GunbladesTest {
    /**
     * Indexes 4 to 9 hold the six ammo items in ammo-type order. The tests compare against
     * List.toString output, so order matters as well as membership.
     */
    static final List<String> ITEMS = List.of("gunblades:gunblade", "gunblades:emerald_gunblade", "gunblades:diamond_gunblade", "gunblades:netherite_gunblade",
            "gunblades:ammo", "gunblades:fire_ammo", "gunblades:thunder_ammo", "gunblades:poison_ammo", "gunblades:frost_ammo", "gunblades:explosion_ammo");

    @BeforeAll
    static void load() throws Exception {
        Host.load();
    }

    /** ./play PART GUNBLADE ARGS prints each of the parts; returns what it printed. */
    static String assertPrints(String args, String... parts) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            // Splits on single spaces, so "gunblade mob fire_ammo" gives part, gunblade, mob and
            // fire_ammo. A doubled space would pass an empty argument.
            Host.main(("part " + args).split(" "));
        } finally {
            System.setOut(out);
        }
        // These are plain substring checks, so parts may appear anywhere and in any order; the
        // full output is the failure message.
        for (String part : parts) assertTrue(printed.toString().contains(part), printed.toString());
        return printed.toString();
    }

    @Test
    void loadingRegistersTheItemsAndTheShot() throws Exception {
        assertEquals(Gunblades.class, Host.mod.getClass());
        assertPrints("gunblade", "items: " + ITEMS + "\nentity types: [gunblades:gunblade_ammo]\n");
        // Drops the 10-character "gunblades:" prefix. For example, type 2 reads
        // "gunblades:thunder_ammo", asks for "thunder_ammo" and expects ammoType 2.
        for (int type = 0; type < 6; type++) assertEquals(type, ((AmmoItem) Host.item(ITEMS.get(4 + type).substring(10))).ammoType);
    }

    @Test
    void theTabHoldsTheTenItemsUnderTheGunblade() throws Exception {
        // The newlines on both sides pin the tab as a whole line, directly followed by the tooltip
        // output.
        assertPrints("gunblade", "\ntab \"Gunblades\", icon gunblades:gunblade, items " + ITEMS + "\ntooltip");
    }

    @Test
    void theTooltipGainsTheTranslatedLine() throws Exception {
        assertPrints("diamond_gunblade", "tooltip: [Diamond Gunblade, Hold use to aim, release to fire the ammo you carry.]");
    }

    @Test
    void aGunbladeIsASwordOfItsTier() throws Exception {
        assertPrints("diamond_gunblade", "attack damage 6.0, durability 1561");
        SwordItem emerald = (SwordItem) Host.item("emerald_gunblade");
        // Emerald must lie strictly between the bounds: above 5 damage and 250 durability, and
        // below the diamond blade's 6.0 and 1561.
        assertTrue(5 < emerald.attackDamage && emerald.attackDamage < 6 && 250 < emerald.maxDamage && emerald.maxDamage < 1561);
    }

    @Test
    void theShotIsDrawnWithItsModelAndTexture() throws Exception {
        // The texture ships with the part; the model's one cube has eight corners.
        assertPrints("gunblade", "shot drawn by GunbladeAmmoRenderer with gunblades:textures/entity/gunblade_ammo.png, vertices(-0.13, 0.13, -0.13)(0.13, 0.13, -0.13)"
                + "(-0.13, 0.38, -0.13)(0.13, 0.38, -0.13)(-0.13, 0.13, 0.13)(0.13, 0.13, 0.13)(-0.13, 0.38, 0.13)(0.13, 0.38, 0.13)\n");
    }

    @Test
    void useAimsUntilRelease() throws Exception {
        assertPrints("gunblade none ammo", "use: consume, SPYGLASS for 1000 ticks\naiming: aim tag true, gunblades:aim 1.0, model gunblades:item/gunblade_aiming\n"
                + "released: aim tag false, gunblades:aim 0.0, model gunblades:item/gunblade\n");
        ServerPlayer player = Host.player("emerald_gunblade", "none", false);
        Host.use(player);
        ItemStack blade = player.inventory.slots[0];
        ItemPropertyFunction aim = ItemProperties.get(blade.m_41720_(), new ResourceLocation("gunblades", "aim"));
        // The aim value follows the entity argument, not the stack: it is 1 with the using player
        // and 0 with no entity.
        assertEquals(List.of(1F, 0F), List.of(aim.call(blade, null, player, 0), aim.call(blade, null, null, 0)));
    }

    @Test
    void firingTakesAmmoFromTheOffHandThenTheLowestSlot() throws Exception {
        // The blade fills slot 0, so fire_ammo in slot 1 is the lowest ammo slot. Its one round
        // empties that stack, and thunder_ammo stays.
        assertPrints("diamond_gunblade mob fire_ammo thunder_ammo", "ammo from slot 1: gunblades:fire_ammo x1 -> -\nshot: ammo type 1\n",
                "gunblade damage 1, inventory [gunblades:diamond_gunblade x1, gunblades:thunder_ammo x1], item used 1 times");
        // Off-hand poison is taken before the plain ammo in slot 1.
        assertPrints("gunblade mob ammo offhand:poison_ammo", "ammo from the off hand: gunblades:poison_ammo x1 -> -\nshot: ammo type 3\n");
    }

    @Test
    void instabuildFiresForFreeAndNoAmmoFiresNothing() throws Exception {
        String released = "released: aim tag false, gunblades:aim 0.0, model gunblades:item/gunblade\n";
        // In creative with no ammo the blade still fires type 0, taking the mob from 20 to 15
        // health. With fire_ammo it fires type 1 and keeps the stack.
        assertPrints("gunblade mob creative", released + "shot: ammo type 0\n", "health 15.0");
        assertPrints("gunblade mob creative fire_ammo", released + "shot: ammo type 1\n", "inventory [gunblades:gunblade x1, gunblades:fire_ammo x1]");
        assertPrints("gunblade mob", "no shot was fired", "health 20.0", "gunblade damage 0, inventory [gunblades:gunblade x1], item used 0 times");
    }

    @Test
    void aShotSlowsDropsAndEndsInWater() throws Exception {
        ServerPlayer player = Host.player("gunblade", "none", false, "ammo");
        Host.use(player);
        Vec3 velocity = Host.release(player).m_20184_();
        // 40 ticks of slowing to 0.99, each dropping 0.06
        assertEquals(15 * Math.pow(0.99, 40), velocity.f_82481_, 0.3);
        // The drops sum to 0.06 × (1 − 0.99^40) / (1 − 0.99) ≈ 6 × 0.33 ≈ 1.99 downward, while z
        // slows from 15 to about 10.04.
        assertEquals(-6 * (1 - Math.pow(0.99, 40)), velocity.f_82480_, 0.3);
        assertPrints("gunblade water frost_ammo", "in water", "mob: health 20.0, fire ticks 0, frozen ticks 0, effects []");
    }

    @Test
    void eachAmmoActsOnTheMobItHits() throws Exception {
        String slowness = "effects [MobEffectInstance[effect=MobEffect[name=slowness], duration=100, amplifier=3]]";
        assertPrints("gunblade mob ammo", "shot gone after 1 ticks", "mob: health 15.0, fire ticks 0, frozen ticks 0, effects []");
        assertPrints("gunblade mob fire_ammo", "mob: health 14.0, fire ticks 2000, frozen ticks 0, effects []");
        // (0.50, 0.00, 10.50) is the bottom centre of block (0, 0, 10).
        assertPrints("gunblade mob thunder_ammo", slowness, "lightning bolt at (0.50, 0.00, 10.50)");
        assertPrints("gunblade mob poison_ammo", "effects [MobEffectInstance[effect=MobEffect[name=poison], duration=200, amplifier=3]]");
        assertPrints("gunblade mob frost_ammo", "mob: health 14.0, fire ticks 0, frozen ticks 400, effects []");
        assertPrints("gunblade mob explosion_ammo", "explosion of strength 4.0 at (0.50, 0.00, 10.00)", "entity.generic.explode at (0.50, 0.00, 10.00)");
        assertFalse(assertPrints("gunblade roofed thunder_ammo", slowness).contains("lightning"));
    }

    @Test
    void aShotWithoutALivingOwnerDoesNothing() {
        Level level = Host.player("gunblade", "mob", false).f_19853_;
        // Made from the registered type with no owner; get() throws if the registration event
        // never filled the object.
        GunbladeAmmo shot = Registrations.GUNBLADE_AMMO.get().m_20615_(level);
        shot.ammoType = 1;
        shot.m_6034_(0.5, 1.4, 1);
        shot.m_20256_(new Vec3(0, 0, 15));
        level.m_7967_(shot);
        level.tick();
        // The next check fails unless the level's first entity is the one that was hit.
        LivingEntity mob = (LivingEntity) level.entities.get(0);
        assertTrue(shot.lastHit instanceof EntityHitResult hit && hit.m_82443_() == mob);
        // The fire shot hit, yet with no living owner it left full health and no burning.
        assertEquals(List.of(20F, 0), List.of(mob.health, mob.fireTicks));
    }

    @Test
    void blockHitsStrikeAboveExplodeAndIn002Burn() throws Exception {
        String hit = "hit: stone at BlockPos[x=0, y=1, z=10], face NORTH\nshot gone after 1 ticks";
        // The bolt strikes one block above the hit stone, at the bottom centre of block (0, 2,
        // 10).
        assertPrints("gunblade wall thunder_ammo", hit, "lightning bolt at (0.50, 2.00, 10.50)");
        assertPrints("gunblade wall explosion_ammo", hit, "explosion of strength 4.0 at (0.00, 1.00, 10.00)");
        // The ModBusSetup class, looked up in this test's package, marks part 002. Only then must
        // fire appear at z 9, one step out of the north face of z 10.
        boolean part002 = GunbladesTest.class.getResource("setup/ModBusSetup.class") != null;
        assertEquals(part002, assertPrints("gunblade wall fire_ammo", hit).contains("fire at BlockPos[x=0, y=1, z=9]"));
    }
}
