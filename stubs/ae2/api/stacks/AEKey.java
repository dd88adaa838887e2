// Stand-in for AE2's AEKey: what a network stores, without an amount.
package ae2.api.stacks;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class AEKey {
    public abstract void addDrops(long amount, List<ItemStack> drops, World world, BlockPos pos);
    public abstract NBTTagCompound toTag();
}
