// Stand-in for AE2's FakeSlot: a config slot that holds a marker copy, not the player's item.
package ae2.container.slot;

import ae2.api.inventories.InternalInventory;

public class FakeSlot extends AppEngSlot {
    public FakeSlot(InternalInventory inventory, int slot, int x, int y) { super(inventory, slot, x, y); }
}
