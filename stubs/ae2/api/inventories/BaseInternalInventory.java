// Stand-in for AE2's BaseInternalInventory. This mod moves stacks into its own inventories only
// through slots and setItemDirect, so inserting and extracting are not stood in for.
package ae2.api.inventories;

import net.minecraft.item.ItemStack;

public abstract class BaseInternalInventory implements InternalInventory {
    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { throw new UnsupportedOperationException(); }
    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) { throw new UnsupportedOperationException(); }
}
