// Stand-in for Minecraft 1.12.2's Slot; the player's own slots keep their stack here.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    public int field_75223_e;
    public int field_75221_f;
    private ItemStack stack = ItemStack.field_190927_a;

    public Slot(Object inventory, int index, int x, int y) {
        field_75223_e = x;
        field_75221_f = y;
    }

    public void func_75215_d(ItemStack stack) { this.stack = stack; }
    public boolean func_111238_b() { return true; }
}
