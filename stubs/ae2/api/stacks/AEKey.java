// Stand-in for AE2's AEKey.
package ae2.api.stacks;

import java.util.*;

import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public abstract class AEKey {
    public abstract void addDrops(long amount, List<ItemStack> drops, World world, BlockPos pos);
    public abstract NBTTagCompound toTag();
}
