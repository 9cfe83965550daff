/*
 * A projectile entity. m_8119_ asks ProjectileUtil for a hit and hands any non-MISS result to
 * m_6532_, then either removes the shot or updates its motion and moves it. A hit on an entity or
 * a block applies an effect chosen by the int ammoType. Only the player constructor sets ammoType;
 * the registered factory uses the other constructor, so those shots keep 0. Both hit handlers call
 * m_146870_ before their effects, and the block handler does all its work only while f_46443_ is
 * false.
 */
package com.galsato.gunblades.ammo;

import com.galsato.gunblades.setup.Registrations;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class GunbladeAmmo extends Projectile {

    /**
     * Selects the hit effect. Entity hits handle 1 to 5, block hits only 1, 2 and 5. Any other
     * value, including the default 0, gets just the shared steps.
     */
    public int ammoType;

    /**
     * Signature required by the GunbladeAmmo::new factory in Registrations; it sets no ammoType.
     */
    public GunbladeAmmo(EntityType<? extends GunbladeAmmo> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public GunbladeAmmo(Level pLevel, Player pEntity, int ammoType) {
        // Registrations.GUNBLADE_AMMO.get() needs the deferred entity entry to be registered
        // already, so this constructor can't run before registry events.
        this(Registrations.GUNBLADE_AMMO.get(),pLevel);
        this.ammoType = ammoType;
        m_5602_(pEntity);

        // Each horizontal coordinate is offset by (m_20205_() + 1) * 0.5 times a Mth function of
        // f_20883_, converted from degrees to radians; with m_20205_() at 0.6 the factor is 0.8.
        // The height is m_20188_() minus 0.1.
        m_6034_(pEntity.m_20185_() - (pEntity.m_20205_() + 1.0F) * 0.5D * Mth.m_14031_(pEntity.f_20883_ * ((float)Math.PI / 180F)), pEntity.m_20188_() - 0.1F, pEntity.m_20189_() + (pEntity.m_20205_() + 1.0F) * 0.5D * Mth.m_14089_(pEntity.f_20883_ * ((float)Math.PI / 180F)));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        Vec3 vec32 = this.m_20184_();
        // The filter delegates to m_5603_, so that method decides which entities can count as
        // hits.
        HitResult hitresult = ProjectileUtil.m_37294_(this, (target) -> {
            return this.m_5603_(target);
        });
        // A listener that cancels the Forge impact event makes onProjectileImpact return true,
        // which skips m_6532_ for this hit while the rest of this method still runs.
        if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
            this.m_6532_(hitresult);
        }

        // d3 to d5 are summed from vec32, which was captured before m_37283_ and the motion writes
        // below, so the move at the end uses the motion from the start of this call.
        double d3 = this.m_20185_() + vec32.f_82479_;
        double d4 = this.m_20186_() + vec32.f_82480_;
        double d5 = this.m_20189_() + vec32.f_82481_;

        this.m_37283_();

        // Remove the shot once it is fully inside solid blocks or in water
        if (this.f_19853_.m_45556_(this.m_20191_()).noneMatch(BlockBehaviour.BlockStateBase::m_60795_)) {
            this.m_146870_();
        } else if (this.m_20072_()) {
            this.m_146870_();
        } else {
            // Reached only when neither removal branch fired; the new motion is built from the
            // captured vec32 with 0.99F.
            this.m_20256_(vec32.m_82490_(0.99F));

            if (!this.m_20068_()) {
                // m_20184_() is read back after the write above, so the -0.06F step is added to
                // the result of the 0.99F step; when m_20068_() is true this step is skipped.
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.06F, 0.0D));
            }
            // The move uses d3 to d5, so the motion written above first affects movement on the
            // next call.
            this.m_6034_(d3, d4, d5);
        }

    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // m_146870_ runs before any effect and whatever the owner, so every entity hit ends the
        // shot even when nothing else happens.
        this.m_146870_();

            // All entity-hit effects require the owner to be a LivingEntity. With any other owner,
            // or none, an entity hit does nothing more here.
            Entity entity = this.m_37282_();
            if (entity instanceof LivingEntity) {
                // This flat 5 applies to any hit entity, living or not; the ammo effects below
                // also need the target itself to be a LivingEntity.
                result.m_82443_().m_6469_(DamageSource.f_19318_,5);

                if (result.m_82443_() instanceof LivingEntity) {
                    // Type 1 adds a second m_6469_ of 1.0f with another damage source, plus
                    // m_7311_(100), so a living target takes two damage calls.
                    if (ammoType == 1) {
                        result.m_82443_().m_6469_(DamageSource.f_19307_, 1.0f);
                        result.m_82443_().m_7311_(100);
                    } else if (ammoType == 2) {
                        //lightning
                        if (result.m_82443_().f_19853_ instanceof ServerLevel) {

                            BlockPos blockpos = result.m_82443_().m_20183_();
                            // The lightning spawns only on a ServerLevel and when m_45527_ holds
                            // for the target's block position; the effect added after this block
                            // applies either way, with duration 100 and amplifier 3.
                            if (result.m_82443_().f_19853_.m_45527_(blockpos)) {
                                LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(result.m_82443_().f_19853_);
                                lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
                                // The target is passed to m_20879_ only when it is a ServerPlayer;
                                // other targets get null.
                                lightningbolt.m_20879_(result.m_82443_() instanceof ServerPlayer ? (ServerPlayer)result.m_82443_() : null);
                                result.m_82443_().f_19853_.m_7967_(lightningbolt);
                                result.m_82443_().m_5496_(SoundEvents.f_12090_, 5.0F, 1.0F);
                            }
                        }

                        ((LivingEntity)result.m_82443_()).m_147207_(new MobEffectInstance(MobEffects.f_19597_, 100, 3), this);
                    } else if (ammoType == 3  ) {
                        ((LivingEntity)result.m_82443_()).m_147207_(new MobEffectInstance(MobEffects.f_19614_, 200, 3), result
                                .m_82443_());
                    } else if (ammoType == 4) {
                        // Type 3, just above, adds an effect of duration 200 and amplifier 3 with
                        // the target itself as the source entity; type 4 here deals 1.0F and then
                        // calls m_146917_(400).
                        result.m_82443_().m_6469_(DamageSource.f_146701_, 1.0F);
                        result.m_82443_().m_146917_(400);
                    } else if (ammoType == 5) {
                        //explosion
                        // A strength-4 explosion centred on the target's position, with this
                        // projectile as the source.
                        this.f_19853_.m_254849_(this, result.m_82443_().m_20185_(), result.m_82443_().m_20186_(), result.m_82443_().m_20189_(), 4.0F, Level.ExplosionInteraction.MOB);
                        if (this.f_19853_.f_46443_) {
                            this.f_19853_.m_7106_(ParticleTypes.f_123762_, result.m_82443_().m_20185_(), result.m_82443_().m_20186_() + 0.5D, result.m_82443_().m_20189_(), 0.0D, 0.0D, 0.0D);
                        }
                        // The last argument is 1/(r*0.4+1.2)+2.5, where r comes from the target's
                        // m_217043_().m_188501_(); an r of 0.5 gives 1/1.4+2.5, about 3.21.
                        this.f_19853_.m_6263_(null, result.m_82443_().m_20185_(), result.m_82443_().m_20186_(), result.m_82443_().m_20189_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.0F / (((LivingEntity)result.m_82443_()).m_217043_().m_188501_() * 0.4F + 1.2F) + 2.5F);
                    }
                }
            }

    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // super.m_8060_ always runs, before and regardless of the f_46443_ check.
        super.m_8060_(result);

        // The removal and all block effects happen only when f_46443_ is false; with any type
        // other than 1, 2 and 5, the shot is just removed.
        if (!this.f_19853_.f_46443_) {
            m_146870_();
            if (ammoType == 1) {
                if (!this.f_19853_.f_46443_) {
                    // Type 1 targets the neighbour of the hit block on the hit face and writes the
                    // BaseFireBlock.m_49245_ state there only when m_46859_ returns true for that
                    // position.
                    BlockPos blockpos1 = result.m_82425_().m_121945_(result.m_82434_());
                    if (this.f_19853_.m_46859_(blockpos1)) {
                        this.f_19853_.m_46597_(blockpos1, BaseFireBlock.m_49245_(this.f_19853_, blockpos1));
                    }
                }
            } else if (ammoType == 2) {
                if (!this.f_19853_.f_46443_) {

                    // Type 2 strikes the position given by m_7494_ of the hit block, gated by
                    // m_45527_ as in the entity case.
                    BlockPos blockpos = result.m_82425_().m_7494_();
                    if (this.f_19853_.m_45527_(blockpos)) {
                        LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(this.f_19853_);
                        lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
                        // Unlike the entity case, no player is ever passed here.
                        lightningbolt.m_20879_(null);
                        this.f_19853_.m_7967_(lightningbolt);
                        // The sound plays at the hit block's coordinates with a fixed last
                        // argument of 6.2f; the entity case instead calls m_5496_ on the target.
                        this.f_19853_.m_6263_(null, result.m_82425_().m_123341_(), result.m_82425_().m_123342_(), result.m_82425_().m_123343_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 1.0F, 6.2f);
                    }
                }
            } else if (ammoType == 5) {
                //explosion
                // The same strength-4 explosion as the entity case, here centred on the hit
                // block's position.
                this.f_19853_.m_254849_(this, result.m_82425_().m_123341_(), result.m_82425_().m_123342_(), result.m_82425_().m_123343_(), 4.0F, Level.ExplosionInteraction.MOB);
                if (this.f_19853_.f_46443_) {
                    this.f_19853_.m_7106_(ParticleTypes.f_123762_, result.m_82425_().m_123341_(), result.m_82425_().m_123342_() + 0.5F, result.m_82425_().m_123343_(), 0.0D, 0.0D, 0.0D);
                }
                // The last argument is a fixed 6.2f here, where the entity explosion derives it
                // from the target's random value.
                this.f_19853_.m_6263_(null, result.m_82425_().m_123341_(), result.m_82425_().m_123342_(), result.m_82425_().m_123343_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 6.2f);
            }
        }
    }

    /**
     * Left empty, so this entity defines no synched data.
     */
    protected void m_8097_() {
    }

    @Override
    public void m_141965_(ClientboundAddEntityPacket packet) {
        // Only forwards to super, so the inherited handling applies unchanged.
        super.m_141965_(packet);
    }
}
