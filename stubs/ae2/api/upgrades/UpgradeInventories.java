// Stand-in for AE2's UpgradeInventories.
package ae2.api.upgrades;

import net.minecraft.item.*;

public class UpgradeInventories {
    public static IUpgradeInventory forMachine(Item machine, int slots, Runnable onChange) {
        return new IUpgradeInventory(machine, slots, onChange);
    }
}
