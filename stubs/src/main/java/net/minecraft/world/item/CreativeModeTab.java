// Stand-in, not Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    public static final List<CreativeModeTab> TABS = new ArrayList<>();
    public final Component title;

    public CreativeModeTab(String label) { this(new TranslatableComponent("itemGroup." + label)); }
    protected CreativeModeTab(Component title) { this.title = title; TABS.add(this); }

    public abstract ItemStack m_6976_();

    /** The items that joined this tab, in the order they were registered. */
    public List<ItemStack> items() {
        List<ItemStack> items = new ArrayList<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) if (item.tab == this) items.add(new ItemStack(item));
        return items;
    }
}
