// Stand-in for AE2's AppEngInternalInventory.
package ae2.util.inv;

import ae2.api.inventories.*;

import java.util.*;

import net.minecraft.item.*;
import net.minecraft.nbt.*;

public class AppEngInternalInventory extends BaseInternalInventory {
    private final InternalInventoryHost host;
    private final ItemStack[] stacks;
    private final int maxStack;

    public AppEngInternalInventory(InternalInventoryHost host, int size, int maxStack) {
        this.host = host;
        this.stacks = new ItemStack[size];
        this.maxStack = maxStack;
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    @Override public int size() { return stacks.length; }
    @Override public int getSlotLimit(int slot) { return maxStack; }
    @Override public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    /**
     * No filter here; AE2's inventory refuses stacks its filter rejects when one is set.
     */
    @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }

    @Override
    public void setItemDirect(int slot, ItemStack stack) {
        stacks[slot] = stack;
        if (host != null) {
            host.onChangeInventory(this, slot);
            host.saveChangedInventory(this);
        }
    }

    public void clear() {
        for (int slot = 0; slot < stacks.length; slot++) {
            if (!stacks[slot].func_190926_b()) setItemDirect(slot, ItemStack.field_190927_a);
        }
    }

    public void writeToNBT(NBTTagCompound data, String name) {
        NBTTagList list = new NBTTagList();
        for (int slot = 0; slot < stacks.length; slot++) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("Slot", slot);
            if (!stacks[slot].func_190926_b()) list.func_74742_a(stacks[slot].func_77955_b(tag));
        }
        data.func_74782_a(name, list);
    }

    public void readFromNBT(NBTTagCompound data, String name) {
        NBTTagList list = data.func_150295_c(name, 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            setItemDirect(list.func_150305_b(i).func_74762_e("Slot"), new ItemStack(list.func_150305_b(i)));
        }
    }
}
