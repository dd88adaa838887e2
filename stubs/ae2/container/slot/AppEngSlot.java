// Stand-in for AE2's AppEngSlot: a slot over an InternalInventory.
package ae2.container.slot;

import ae2.api.inventories.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.text.*;

public class AppEngSlot extends Slot {
    private final InternalInventory inventory;
    private final int slot;

    public AppEngSlot(InternalInventory inventory, int slot, int x, int y) {
        super(inventory, slot, x, y);
        this.inventory = inventory;
        this.slot = slot;
    }

    public boolean isSlotEnabled() { return true; }
    @Override public boolean func_111238_b() { return isSlotEnabled(); }
    /** Tooltips are not drawn here */
    public void setEmptyTooltip(Supplier<List<ITextComponent>> tooltip) {}

    /** Stands in for a click too, so only what the inventory takes goes in */
    @Override
    public void func_75215_d(ItemStack stack) {
        // Minecraft's Slot and AE2's AppEngSlot write any stack here without this check.
        if (stack.func_190926_b() || inventory.isItemValid(slot, stack)) inventory.setItemDirect(slot, stack);
    }
}
