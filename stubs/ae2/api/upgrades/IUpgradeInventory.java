// Stand-in for AE2's IUpgradeInventory: one card a slot, only those registered for the machine.
package ae2.api.upgrades;

import ae2.util.inv.*;

import net.minecraft.item.*;

public class IUpgradeInventory extends AppEngInternalInventory {
    private final Item machine;
    private final Runnable onChange;

    IUpgradeInventory(Item machine, int slots, Runnable onChange) {
        super(null, slots, 1);
        this.machine = machine;
        this.onChange = onChange;
    }

    public int getInstalledUpgrades(Item card) {
        int count = 0;
        for (ItemStack stack : this) count += stack.func_77973_b() == card ? 1 : 0;
        return count;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return getInstalledUpgrades(stack.func_77973_b()) < Upgrades.getMaxInstallable(stack.func_77973_b(), machine);
    }

    @Override
    public void setItemDirect(int slot, ItemStack stack) {
        super.setItemDirect(slot, stack);
        onChange.run();
    }
}
