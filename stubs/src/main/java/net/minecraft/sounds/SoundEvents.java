// Stand-in, not Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11913_ = new SoundEvent("entity.generic.explode");
    public static final SoundEvent f_12090_ = new SoundEvent("entity.lightning_bolt.thunder");
}
