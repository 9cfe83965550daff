// Stand-in, not Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;
    public HitResult lastHit;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_37282_() { return owner; }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float speed, float inaccuracy) {
        float r = (float) Math.PI / 180F;
        Vec3 look = new Vec3(-Mth.m_14031_(yRot * r) * Mth.m_14089_(xRot * r), -Mth.m_14031_((xRot + zRot) * r), Mth.m_14089_(yRot * r) * Mth.m_14089_(xRot * r));
        java.util.Random random = f_19853_.m_5822_();
        double spread = 0.0075 * inaccuracy;
        // The shooter's own motion is never added here, while Minecraft's projectiles take on the
        // shooter's movement.
        m_20256_(look.m_82520_(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread).m_82490_(speed));
        m_37283_();
    }

    protected void m_37283_() {
        Vec3 v = m_20184_();
        yRot = (float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_));
        xRot = (float) Math.toDegrees(Math.atan2(v.f_82480_, Math.hypot(v.f_82479_, v.f_82481_)));
    }

    protected boolean m_5603_(Entity target) { return target.isPickable() && target != owner; }

    protected void m_6532_(HitResult hit) {
        lastHit = hit;
        if (hit instanceof EntityHitResult entityHit) m_5790_(entityHit);
        else if (hit instanceof BlockHitResult blockHit) m_8060_(blockHit);
    }

    protected void m_5790_(EntityHitResult hit) {}
    protected void m_8060_(BlockHitResult hit) {}
}
