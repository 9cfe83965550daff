// Stand-in, not Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.*;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    public static final List<CreativeModeTab> TABS = new ArrayList<>();
    public final Component title;
    private DisplayItemsGenerator generator;

    public CreativeModeTab(String label) { this(new TranslatableComponent("itemGroup." + label)); }
    protected CreativeModeTab(Component title) { this.title = title; TABS.add(this); }

    public abstract ItemStack m_6976_();

    public List<ItemStack> items() {
        List<ItemStack> items = new ArrayList<>();
        if (generator != null) {
            generator.accept(new FeatureFlagSet(), items::add, false);
            return items;
        }
        for (Item item : ForgeRegistries.ITEMS.getValues()) if (item.tab == this) items.add(new ItemStack(item));
        return items;
    }

    public interface Output {
        void m_246342_(ItemStack stack);
    }

    public interface DisplayItemsGenerator {
        void accept(FeatureFlagSet features, Output output, boolean hasPermissions);
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }

        public CreativeModeTab m_257652_() {
            CreativeModeTab tab = new CreativeModeTab(title) {
                // The supplier runs on every call here; Minecraft's tab keeps the first stack it
                // gets.
                public ItemStack m_6976_() { return icon.get(); }
            };
            tab.generator = generator;
            return tab;
        }
    }
}
