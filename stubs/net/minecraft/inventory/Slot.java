// Stand-in for Minecraft 1.12.2's Slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    private final IInventory inventory;
    private final int index;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    public void func_75215_d(ItemStack stack) { inventory.func_70299_a(index, stack); }

    public boolean func_111238_b() { return true; }
}
