/*
 * A projectile entity that carries an integer ammoType and applies an effect chosen by that number
 * when it hits something. The shooter constructor places it beside the shooter, turned by the
 * shooter's f_20883_ angle. Each m_8119_ call ray-traces with ProjectileUtil and passes any
 * non-MISS result to m_6532_. It then either discards itself or moves by its vector, damping it
 * and pulling it down. Of the two hit handlers, the one taking an EntityHitResult uses types 1 to
 * 5 (fire, lightning, poison, freeze, explosion). The one taking a BlockHitResult acts only on
 * types 2 and 5.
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
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class GunbladeAmmo extends Projectile {
    /**
     * Set only by the shooter constructor; the (type, level) constructor leaves it at 0. A value
     * of 0, or any value outside 1 to 5, adds no effect beyond the base hit.
     */
    public int ammoType;

    public GunbladeAmmo(EntityType<? extends GunbladeAmmo> type, Level level) {
        super(type, level);
    }

    public GunbladeAmmo(Level worldIn, Player shooter, int ammoType) {
        this(Registrations.GUNBLADE_AMMO.get(), worldIn);
        this.ammoType = ammoType;
        this.m_5602_(shooter);
        // The x and z offsets are (m_20205_() + 1) * 0.5 times the sin and cos of f_20883_ in
        // radians, and y is m_20188_() minus 0.1. For example, an angle of 0 gives sin 0 and cos
        // 1, so x stays put and z grows by (w + 1) * 0.5, which is 0.8 when w is 0.6.
        this.m_6034_(shooter.m_20185_()-(shooter.m_20205_() + 1.0F) * 0.5D * Mth.m_14031_(shooter.f_20883_ * ((float)Math.PI / 180F)), shooter.m_20188_() - 0.1F, shooter.m_20189_() + (shooter.m_20205_() + 1.0F) * 0.5D * Mth.m_14089_(shooter.f_20883_ * ((float)Math.PI / 180F)));
    }
    public void m_8119_() {
        super.m_8119_();
        // Snapshot taken before the hit is handled, so the position and the new vector below both
        // come from it, whatever the hit does in between.
        Vec3 vector3d = this.m_20184_();
        HitResult raytraceresult = ProjectileUtil.m_37294_(this, (target) -> {
            return this.m_5603_(target);
        });
        // A true return from onProjectileImpact skips m_6532_ for this hit. The movement below
        // still runs either way.
        if (raytraceresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytraceresult)) {
            this.m_6532_(raytraceresult);
        }

        // The target position is computed now but applied only at the end, and only if neither
        // discard branch is taken.
        double d0 = this.m_20185_() + vector3d.f_82479_;
        double d1 = this.m_20186_() + vector3d.f_82480_;
        double d2 = this.m_20189_() + vector3d.f_82481_;

        this.m_37283_();

        // discarded when no air is around it (stuck in blocks) or when in water
        if (this.f_19853_.m_45556_(this.m_142469_()).noneMatch(BlockBehaviour.BlockStateBase::m_60795_)) {
            this.m_146870_();
        } else if (this.m_20072_()) {
            this.m_146870_();
        } else {
            // Scaling comes before the 0.06 subtraction, so the drop is not damped in the same
            // call. A y of 0 becomes -0.06, then -0.06 * 0.99 - 0.06 = -0.1194.
            this.m_20256_(vector3d.m_82490_(0.99F));
            if (!this.m_20068_()) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.06F, 0.0D));
            }

            this.m_6034_(d0, d1, d2);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // The projectile discards itself before any damage or effect is applied, so each
        // projectile handles at most one entity hit here.
        this.m_146870_();
        Entity entity = this.m_37282_();
        // With no living owner the hit does nothing more, not even base damage.
        if (entity instanceof LivingEntity) {
            // Base damage of 5.0 goes to any hit entity, living or not. The typed effects below
            // apply only to LivingEntity targets.
            result.m_82443_().m_6469_(DamageSource.f_19318_, 5.0F);
            if(result.m_82443_() instanceof LivingEntity){
                //fire
                if(this.ammoType == 1){
                    // Fire adds 1.0 damage of f_19307_ on top of the base and passes 100 to
                    // m_7311_.
                    result.m_82443_().m_6469_(DamageSource.f_19307_, 1.0F);
                    result.m_82443_().m_7311_(100);
                }
                //lightning
                else if(this.ammoType == 2){
                    BlockPos blockpos;
                    // The short-circuit means blockpos is assigned only once the level is a
                    // ServerLevel, and the bolt spawns only if m_45527_ also holds. The MobEffect
                    // after this block is applied whether or not a bolt spawned.
                    if (result.m_82443_().f_19853_ instanceof ServerLevel && result.m_82443_().f_19853_.m_45527_((blockpos = result.m_82443_().m_142538_()))) {
                        LightningBolt lightningboltentity = EntityType.f_20465_.m_20615_(result.m_82443_().f_19853_);
                        lightningboltentity.m_20219_(Vec3.m_82539_(blockpos));
                        // A ServerPlayer target is passed to m_20879_; any other target passes
                        // null.
                        lightningboltentity.m_20879_(result.m_82443_() instanceof ServerPlayer ? (ServerPlayer)result.m_82443_() : null);
                        result.m_82443_().f_19853_.m_7967_(lightningboltentity);
                        result.m_82443_().m_5496_(SoundEvents.f_12090_, 5.0F, 1.0F);
                    }
                    ((LivingEntity)result.m_82443_()).m_147207_(new MobEffectInstance(MobEffects.f_19597_, 100, 3),this);
                }
                //poison
                else if(this.ammoType == 3){
                    ((LivingEntity) result.m_82443_()).m_147207_(new MobEffectInstance(MobEffects.f_19614_, 200, 3), result.m_82443_());
                }
                //freeze
                else if(this.ammoType == 4){
                    // Freeze deals 1.0 damage of f_146701_, then passes 400 to m_146917_.
                    result.m_82443_().m_6469_(DamageSource.f_146701_, 1.0F);
                    result.m_82443_().m_146917_(400);
                }
                //exp
                else if(this.ammoType == 5){
                    // Explosion of power 4.0 centred on the target, with BREAK, so nearby blocks
                    // can be destroyed; this projectile is passed as the source.
                    this.f_19853_.m_46511_(this, result.m_82443_().m_20185_(), result.m_82443_().m_20186_(), result.m_82443_().m_20189_(), 4.0F,
                            Explosion.BlockInteraction.BREAK);
                    if (this.f_19853_.f_46443_) {
                        this.f_19853_.m_7106_(ParticleTypes.f_123762_, result.m_82443_().m_20185_(), result.m_82443_().m_20186_() + 0.5D, result.m_82443_().m_20189_(), 0.0D, 0.0D, 0.0D);
                    }
                    // The pitch uses the target's m_21187_ random r in [0, 1): 1 / (r * 0.4 + 1.2)
                    // + 2.5. At r = 0 this is 3.333, and as r nears 1 it falls towards 3.125.
                    this.f_19853_.m_6263_(
                            null,
                            result.m_82443_().m_20185_(),
                            result.m_82443_().m_20186_(),
                            result.m_82443_().m_20189_(),
                            SoundEvents.f_11913_,
                            SoundSource.PLAYERS,
                            1.0F,
                            1.0F / (((LivingEntity) result.m_82443_()).m_21187_().nextFloat() * 0.4F + 1.2F) + 2.5F * 1.0F
                    );
                }
            }
        }


    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // All block-hit handling sits behind !f_46443_. Types other than 2 and 5 only discard the
        // projectile.
        if (!this.f_19853_.f_46443_) {

            this.m_146870_();
            //lightning
            if(this.ammoType == 2){
                if (!this.f_19853_.f_46443_){
                    // The bolt goes at m_7494_() of the hit block position and only when m_45527_
                    // holds there. It gets null for m_20879_, so no player is tied to it.
                    BlockPos blockpos = result.m_82425_().m_7494_();
                    if (this.f_19853_.m_45527_(blockpos)) {
                        LightningBolt lightningboltentity = EntityType.f_20465_.m_20615_(this.f_19853_);
                        lightningboltentity.m_20219_(Vec3.m_82539_(blockpos));
                        lightningboltentity.m_20879_(null);
                        this.f_19853_.m_7967_(lightningboltentity);
                        // The sound plays at the hit block's coordinates with a fixed pitch of
                        // 6.2, not the random pitch used for entity hits.
                        this.f_19853_.m_6263_(null, result.m_82425_().m_123341_(), result.m_82425_().m_123342_(), result.m_82425_().m_123343_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 1.0F, 6.2F);
                    }
                }
            }
            //exp
            else if(this.ammoType == 5){
                // Same power-4.0 BREAK explosion as the entity case, but placed at the hit block
                // position's coordinates.
                this.f_19853_.m_46511_(this, result.m_82425_().m_123341_(), result.m_82425_().m_123342_(), result.m_82425_().m_123343_(), 4.0F,
                        Explosion.BlockInteraction.BREAK);
                if (this.f_19853_.f_46443_) {
                    this.f_19853_.m_7106_(ParticleTypes.f_123762_, result.m_82425_().m_123341_(), result.m_82425_().m_123342_() + 0.5F, result.m_82425_().m_123343_(), 0.0D, 0.0D, 0.0D);
                }

                this.f_19853_.m_6263_(
                        null,
                        result.m_82425_().m_123341_(),
                        result.m_82425_().m_123342_(),
                        result.m_82425_().m_123343_(),
                        SoundEvents.f_11913_,
                        SoundSource.PLAYERS,
                        1.0F,
                        6.2F
                );
            }
        }
    }

    protected void m_8097_() {
    }

    @Override
    public void m_141965_(ClientboundAddEntityPacket packet) {
        // Forwards the packet unchanged; nothing in this class reads ammoType from it.
        super.m_141965_(packet);
    }
}
