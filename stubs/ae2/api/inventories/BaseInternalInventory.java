// Stand-in for AE2's BaseInternalInventory: inserts and extracts by way of setItemDirect.
package ae2.api.inventories;

import net.minecraft.item.ItemStack;

public abstract class BaseInternalInventory implements InternalInventory {
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack current = getStackInSlot(slot);
        if (stack.func_190926_b() || !isItemValid(slot, stack) || !current.func_190926_b() && current.func_77973_b() != stack.func_77973_b()) {
            return stack;
        }
        int moved = Math.min(stack.func_190916_E(), getSlotLimit(slot) - current.func_190916_E());
        if (moved <= 0) return stack;
        if (!simulate) {
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(current.func_190916_E() + moved);
            setItemDirect(slot, put);
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190920_e(stack.func_190916_E() - moved);
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack current = getStackInSlot(slot);
        int moved = Math.min(amount, current.func_190916_E());
        if (moved <= 0) return ItemStack.field_190927_a;
        if (!simulate) {
            ItemStack left = current.func_77946_l();
            left.func_190920_e(current.func_190916_E() - moved);
            setItemDirect(slot, left.func_190926_b() ? ItemStack.field_190927_a : left);
        }
        ItemStack taken = current.func_77946_l();
        taken.func_190920_e(moved);
        return taken;
    }
}
