// Stand-in, not Forge.
package net.minecraftforge.fmllegacy;

import net.minecraft.resources.ResourceLocation;

/** DeferredRegister hands out this one, for both versions. */
public class RegistryObject<T> extends net.minecraftforge.registries.RegistryObject<T> {
    public RegistryObject(ResourceLocation id) { super(id); }
}
