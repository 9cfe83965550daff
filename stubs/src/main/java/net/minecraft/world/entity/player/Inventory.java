// Stand-in, not Minecraft.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int OFF_HAND = 40;
    /** 36 slots, 4 armour slots, then the off hand. */
    public final ItemStack[] slots = new ItemStack[41];
    public int selected;

    public Inventory() { Arrays.fill(slots, ItemStack.f_41583_); }

    public int m_6643_() { return slots.length; }
    /**
     * A slot past 40 throws here, while Minecraft's getItem gives the empty stack.
     */
    public ItemStack m_8020_(int slot) { return slots[slot]; }
    public void m_36057_(ItemStack stack) { for (int i = 0; i < slots.length; i++) if (slots[i] == stack) slots[i] = ItemStack.f_41583_; }
}
