// Stand-in for AE2's AEItemKey: an item and its tag, equal by both.
package ae2.api.stacks;

import java.util.List;
import java.util.Objects;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class AEItemKey extends AEKey {
    private final Item item;
    private final NBTTagCompound tag;

    private AEItemKey(Item item, NBTTagCompound tag) {
        this.item = item;
        this.tag = tag;
    }

    /** null for an empty stack */
    public static AEItemKey of(ItemStack stack) {
        return stack.func_190926_b() ? null : new AEItemKey(stack.func_77973_b(), stack.func_77978_p());
    }

    public ItemStack toStack() { return toStack(1); }

    private ItemStack toStack(int count) {
        ItemStack stack = new ItemStack(item, count);
        stack.func_77982_d(tag);
        return stack;
    }

    /** Whole stacks, then the rest */
    @Override
    public void addDrops(long amount, List<ItemStack> drops, World world, BlockPos pos) {
        for (long left = amount; left > 0; left -= item.func_77639_j()) drops.add(toStack((int) Math.min(left, item.func_77639_j())));
    }

    @Override public NBTTagCompound toTag() { return toStack().func_77955_b(new NBTTagCompound()); }
    @Override public boolean equals(Object o) { return o instanceof AEItemKey key && item == key.item && Objects.equals(tag, key.tag); }
    @Override public int hashCode() { return Objects.hash(item, tag); }
    @Override public String toString() { return item.toString(); }
}
