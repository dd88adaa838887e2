// Stand-in for AE2's FakeSlot.
package ae2.container.slot;

import ae2.api.inventories.*;

public class FakeSlot extends AppEngSlot {
    /**
     * Acts as a plain slot, unlike AE2's, which only holds copies.
     */
    public FakeSlot(InternalInventory inventory, int slot, int x, int y) { super(inventory, slot, x, y); }
}
