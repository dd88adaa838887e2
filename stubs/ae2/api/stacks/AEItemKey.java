// Stand-in for AE2's AEItemKey.
package ae2.api.stacks;

import java.util.*;

import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public final class AEItemKey extends AEKey {
    private final Item item;
    private final NBTTagCompound tag;

    private AEItemKey(Item item, NBTTagCompound tag) {
        this.item = item;
        this.tag = tag;
    }

    public static AEItemKey of(ItemStack stack) {
        return stack.func_190926_b() ? null : new AEItemKey(stack.func_77973_b(), stack.func_77978_p());
    }

    public ItemStack toStack() { return toStack(1); }

    private ItemStack toStack(long count) {
        ItemStack stack = new ItemStack(item, (int) count);
        stack.func_77982_d(tag);
        return stack;
    }

    /** One stack of the whole amount: the stand-in world keeps stacks, not item entities */
    @Override public void addDrops(long amount, List<ItemStack> drops, World world, BlockPos pos) { drops.add(toStack(amount)); }

    /**
     * Writes a whole stack tag with its count, where AE2 writes only the item id and its tag.
     */
    @Override public NBTTagCompound toTag() { return toStack().func_77955_b(new NBTTagCompound()); }
    @Override public boolean equals(Object o) { return o instanceof AEItemKey key && item == key.item && Objects.equals(tag, key.tag); }
    @Override public int hashCode() { return Objects.hash(item, tag); }
    @Override public String toString() { return item.toString(); }
}
