// Stand-in for AE2's InternalInventory.
package ae2.api.inventories;

import java.util.*;
import java.util.stream.*;

import net.minecraft.item.*;

public interface InternalInventory extends Iterable<ItemStack> {
    int size();
    int getSlotLimit(int slot);
    ItemStack getStackInSlot(int slot);
    boolean isItemValid(int slot, ItemStack stack);
    void setItemDirect(int slot, ItemStack stack);
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
    ItemStack extractItem(int slot, int amount, boolean simulate);

    /**
     * Yields every slot, empty ones included, where AE2's own iterator skips empty slots.
     */
    @Override
    default Iterator<ItemStack> iterator() { return IntStream.range(0, size()).mapToObj(this::getStackInSlot).iterator(); }
}
