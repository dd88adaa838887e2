// Stand-in for AE2's AppEngSlot: a slot over an InternalInventory.
package ae2.container.slot;

import ae2.api.inventories.InternalInventory;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public class AppEngSlot extends Slot {
    private final InternalInventory inventory;
    private final int slot;
    private Supplier<List<ITextComponent>> emptyTooltip;

    public AppEngSlot(InternalInventory inventory, int slot, int x, int y) {
        super(inventory, slot, x, y);
        this.inventory = inventory;
        this.slot = slot;
    }

    public boolean isSlotEnabled() { return true; }
    @Override public boolean func_111238_b() { return isSlotEnabled(); }
    public void setEmptyTooltip(Supplier<List<ITextComponent>> tooltip) { emptyTooltip = tooltip; }

    /** Stands in for a click too, so only what the inventory takes goes in */
    @Override
    public void func_75215_d(ItemStack stack) {
        if (stack.func_190926_b() || inventory.isItemValid(slot, stack)) inventory.setItemDirect(slot, stack);
    }
}
