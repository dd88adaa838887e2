// Stand-in for AE2's BaseInternalInventory; the mod fills its own inventories through slots only.
package ae2.api.inventories;

import net.minecraft.item.*;

public abstract class BaseInternalInventory implements InternalInventory {
    /**
     * Both throw here; AE2's versions move items.
     */
    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { throw new UnsupportedOperationException(); }
    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) { throw new UnsupportedOperationException(); }
}
