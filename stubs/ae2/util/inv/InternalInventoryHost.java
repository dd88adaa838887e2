// Stand-in for AE2's InternalInventoryHost: told when its inventory changes.
package ae2.util.inv;

public interface InternalInventoryHost {
    void saveChangedInventory(AppEngInternalInventory inventory);

    void onChangeInventory(AppEngInternalInventory inventory, int slot);
}
