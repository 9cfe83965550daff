// Stand-in, not Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    public <I extends T> net.minecraftforge.fmllegacy.RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Repeated names are kept here; Forge throws on a duplicate.
        var object = new net.minecraftforge.fmllegacy.RegistryObject<I>(new ResourceLocation(modid, name));
        entries.put(object, supplier);
        return object;
    }

    /** Fills the entries when the bus posts this registry, the registration event here. */
    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        bus.addListener(event -> {
            if (event == registry) entries.forEach((object, supplier) -> registry.register(object.id, (T) (object.value = supplier.get())));
        });
    }
}
