// Stand-in, not Minecraft.
package net.minecraft.world.damagesource;

public record DamageSource(String id) {
    public static final DamageSource f_19307_ = new DamageSource("onFire");
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public static final DamageSource f_146701_ = new DamageSource("freeze");
}
