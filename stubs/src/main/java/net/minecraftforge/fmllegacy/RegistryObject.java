// Stand-in, not Forge.
package net.minecraftforge.fmllegacy;

import net.minecraft.resources.ResourceLocation;

/** The 1.17.1 home of RegistryObject; DeferredRegister hands out this one, which serves both versions. */
public class RegistryObject<T> extends net.minecraftforge.registries.RegistryObject<T> {
    public RegistryObject(ResourceLocation id) { super(id); }
}
