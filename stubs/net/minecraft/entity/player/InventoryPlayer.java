// Stand-in for Minecraft 1.12.2's InventoryPlayer: the player's 36 main slots.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public final EntityPlayer field_70458_d;
    public final ItemStack[] field_70462_a = new ItemStack[36];

    public InventoryPlayer(EntityPlayer player) {
        field_70458_d = player;
        Arrays.fill(field_70462_a, ItemStack.field_190927_a);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) { field_70462_a[index] = stack; }
}
