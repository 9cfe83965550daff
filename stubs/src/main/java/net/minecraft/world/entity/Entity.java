// Stand-in, not Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Entity {
    public Level f_19853_;
    private final EntityType<?> type;
    private double x, y, z;
    protected float xRot, yRot;
    private Vec3 motion = new Vec3(0, 0, 0);
    public int tickCount, fireTicks, frozenTicks;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.f_19853_ = level; }

    public void m_8119_() { tickCount++; }
    public void m_141965_(ClientboundAddEntityPacket packet) {}
    public boolean isPickable() { return false; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_7311_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public void m_146917_(int ticks) { frozenTicks = ticks; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }

    public RandomSource m_217043_() { return f_19853_.m_5822_(); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    /**
     * Eyes sit at 0.85 of the type's height for every entity here, while Minecraft lets each
     * entity set its own eye height.
     */
    public double m_20188_() { return y + type.height * 0.85F; }
    public float m_20205_() { return type.width; }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public boolean m_20068_() { return false; }
    public void m_146870_() { removed = true; }
    public boolean isRemoved() { return removed; }

    public AABB m_20191_() { double w = type.width / 2.0; return new AABB(x - w, y, z - w, x + w, y + type.height, z + w); }
    public AABB m_142469_() { return m_20191_(); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos m_142538_() { return m_20183_(); }
    public boolean m_20072_() { return f_19853_.m_45556_(m_20191_()).anyMatch(state -> state == BlockState.WATER); }
}
