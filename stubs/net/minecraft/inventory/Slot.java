// Stand-in for Minecraft 1.12.2's Slot.
package net.minecraft.inventory;

import net.minecraft.item.*;

public abstract class Slot {
    public int field_75223_e;
    public int field_75221_f;

    /**
     * Minecraft's Slot keeps the inventory and index; this one drops them.
     */
    public Slot(Object inventory, int index, int x, int y) {
        field_75223_e = x;
        field_75221_f = y;
    }

    public abstract void func_75215_d(ItemStack stack);
    public boolean func_111238_b() { return true; }
}
