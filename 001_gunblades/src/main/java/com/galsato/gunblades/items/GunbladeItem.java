/*
 * A sword item that also fires GunbladeAmmo. m_7203_ sets an "aim" flag on the stack's tag and
 * starts use; m_5551_ clears it and looks up ammo with getProjectile. On the server it then builds
 * the projectile from the ammo item, passes it through customAmmo, launches it, spawns it and
 * damages the gunblade by 1. One ammo item is used up unless f_35937_ is set. The static
 * predicates chain with or, each accepting one more ammo item than the last.
 */
package com.galsato.gunblades.items;

import com.galsato.gunblades.ammo.GunbladeAmmo;
import com.galsato.gunblades.setup.Registrations;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class GunbladeItem extends SwordItem {

    /**
     * AMMO accepts only Registrations.AMMO; AMMO_2 adds fire ammo, and so on, until AMMO_ONLY
     * accepts all six: plain, fire, thunder, poison, frost and explosion.
     */
    public static final Predicate<ItemStack> AMMO = (stack) -> {
        return stack.m_150930_(Registrations.AMMO.get());
    };
    public static final Predicate<ItemStack> AMMO_2 = AMMO.or((stack) -> {
        return stack.m_150930_(Registrations.FIRE_AMMO.get());
    });
    public static final Predicate<ItemStack> AMMO_3 = AMMO_2.or((stack) -> {
        return stack.m_150930_(Registrations.THUNDER_AMMO.get());
    });
    public static final Predicate<ItemStack> AMMO_4 = AMMO_3.or((stack) -> {
        return stack.m_150930_(Registrations.POISON_AMMO.get());
    });
    public static final Predicate<ItemStack> AMMO_5 = AMMO_4.or((stack) -> {
        return stack.m_150930_(Registrations.FROST_AMMO.get());
    });
    public static final Predicate<ItemStack> AMMO_ONLY = AMMO_5.or((stack) -> {
        return stack.m_150930_(Registrations.EXPLOSION_AMMO.get());
    });

    private final float attackDamage;
    public Random random = new Random();
    private int id;
    public GunbladeItem(int id, Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
        // Sum of the int modifier and the tier's m_6631_(); for example, a modifier of 3 with a
        // tier value of 2.0 gives 5.0.
        this.attackDamage = attackDamageModifier + tier.m_6631_();
        // Stored only to build the tooltip key in m_7373_.
        this.id = id;
    }

    public static int getAim(ItemStack stack) {
        // Returns 0 when m_41782_() is false, so a stack with no tag never reaches m_41783_().
        return stack.m_41782_() ? stack.m_41783_().m_128451_("aim") : 0;
    }

    public static ItemStack getHeldProjectile(LivingEntity entity, Predicate<ItemStack> predicate) {
        // The off hand is tested first, so when both hands match, the off-hand stack wins. If
        // neither matches, ItemStack.f_41583_ is returned.
        if (predicate.test(entity.m_21120_(InteractionHand.OFF_HAND))) {
            return entity.m_21120_(InteractionHand.OFF_HAND);
        } else {
            return predicate.test(entity.m_21120_(InteractionHand.MAIN_HAND)) ? entity.m_21120_(InteractionHand.MAIN_HAND) : ItemStack.f_41583_;
        }
    }

    public ItemStack getProjectile(ItemStack stack, Player player) {
        if (!(stack.m_41720_() instanceof GunbladeItem)) {
            return ItemStack.f_41583_;
        } else {
            Predicate<ItemStack> predicate = this.getAllSupportedProjectiles();
            // Hands are always tested with AMMO_ONLY, but the inventory scan uses
            // getAllSupportedProjectiles(). A subclass narrowing that predicate still accepts any
            // of the six types held in a hand.
            ItemStack itemstack = getHeldProjectile(player, AMMO_ONLY);
            if (!itemstack.m_41619_()) {
                return itemstack;
            } else {
                // Slots are scanned from 0 upward, and the first matching stack is returned, not a
                // copy.
                for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
                    ItemStack itemstack1 = player.m_150109_().m_8020_(i);
                    if ( predicate.test(itemstack1)) {
                        return itemstack1;
                    }
                }

                // Only when nothing was found, f_35937_ produces a fresh AMMO stack; otherwise the
                // f_41583_ result tells the caller no ammo was found.
                return player.m_150110_().f_35937_ ? new ItemStack(Registrations.AMMO.get()) : ItemStack.f_41583_;
            }
        }
    }
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player) {
            // The aim flag is cleared before the ammo check, so it resets even when no shot is
            // fired. Non-player entities skip all of this, and timeLeft is never read.
            setAiming(stack,false);
            Player playerentity = (Player)entity;
            boolean instabuild = playerentity.m_150110_().f_35937_;
            ItemStack itemstack = this.getProjectile(stack, playerentity);
            if (!itemstack.m_41619_() || instabuild || playerentity.m_7500_()) {
                // With no ammo found but instabuild or m_7500_() set, the shot falls back to a fresh
                // AMMO stack.
                if (itemstack.m_41619_()) {
                    itemstack = new ItemStack(Registrations.AMMO.get());
                }

                // Consumption below needs both this read and the later one to be false.
                boolean instabuildBeforeShot = playerentity.m_150110_().f_35937_;
                if (!level.f_46443_) {
                    AmmoItem ammoItem = (AmmoItem)((itemstack.m_41720_() instanceof AmmoItem ? (AmmoItem)itemstack.m_41720_() : Registrations.AMMO));
                    // The ammo item's own ammoType flows through createAmmo into the projectile,
                    // which decides its hit effect.
                    GunbladeAmmo ammo = ammoItem.createAmmo(playerentity.f_19853_, playerentity);
                    ammo = customAmmo(ammo);
                    ammo.m_37251_(playerentity, playerentity.m_146909_(), playerentity.m_146908_(), 0.0F, 15.0F, 1F);

                        // Durability drops by 1 on each server-side shot; the callback runs with
                        // the player as user.
                        stack.m_41622_(1, playerentity, (user) -> {
                            user.m_21190_(playerentity.m_7655_());
                        });


                    // Spawned only on the server, while the sound below plays on both sides.
                    level.m_7967_(ammo);
                }

                // Pitch uses the level's m_5822_ random: 1 / (r * 0.4 + 1.2) + 2.5, between about
                // 3.125 and 3.333.
                level.m_6263_(null, playerentity.m_20185_(), playerentity.m_20186_(), playerentity.m_20189_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.0F / (level.m_5822_().nextFloat() * 0.4F + 1.2F) + 2.5F * 1.0F);
                if (!instabuildBeforeShot && !playerentity.m_150110_().f_35937_) {
                    // One item is taken from the found stack. If that empties it, the stack is
                    // passed to m_36057_.
                    itemstack.m_41774_(1);
                    if (itemstack.m_41619_()) {
                        playerentity.m_150109_().m_36057_(itemstack);
                    }
                }

                // The stat is awarded on every shot, including those with f_35937_ set.
                playerentity.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }
    }

    public static boolean isAiming(ItemStack stack) {
        CompoundTag compoundnbt = stack.m_41783_();
        // A stack with no tag reads as not aiming.
        return compoundnbt != null ? compoundnbt.m_128471_("aim") : false;
    }

    public static void setAiming(ItemStack stack,boolean aim) {
        CompoundTag compoundNBT = stack.m_41784_();
        compoundNBT.m_128379_("aim", aim);
    }
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPYGLASS;
    }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        boolean hasAmmo = true;
        // The flag is set before Forge's onArrowNock, so it is already on the stack even when a
        // non-null result from that event is returned as is.
        setAiming(itemstack,true);
        InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, level, player, hand,
                hasAmmo);
        if (ret != null) {
            return ret;
        } else if (!player.m_150110_().f_35937_ && !hasAmmo) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else {
            // With hasAmmo fixed at true, this branch runs whenever the event returns null.
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(itemstack);
        }
    }
    public GunbladeAmmo customAmmo(GunbladeAmmo ammo){
        // Identity hook; a subclass can override it to alter each projectile before launch.
        return ammo;
    }
    public Predicate<ItemStack> getAllSupportedProjectiles(){
        // Used only for the inventory scan in getProjectile, not the hand check.
        return AMMO_ONLY;
    }

    public int m_8105_(ItemStack stack) {
        return 1000;
    }

    public int getDefaultProjectileRange() {
        return 20;
    }
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {
        super.m_7373_(stack, level, components, flag);
        {
            // The key is built from id, so an id of 2 gives "tooltip.gunblades.2", added after the
            // superclass lines.
            components.add(new TranslatableComponent("tooltip.gunblades."+id));
        }}
}
