// Stand-in for Minecraft 1.12.2's IInventory.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    /** setInventorySlotContents */
    void func_70299_a(int index, ItemStack stack);
}
