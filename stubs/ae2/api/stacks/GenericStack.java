// Stand-in for AE2's GenericStack: a key with an amount, written to and read from NBT.
package ae2.api.stacks;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public record GenericStack(AEKey what, long amount) {
    public static NBTTagCompound writeTag(GenericStack stack) {
        NBTTagCompound tag = stack.what.toTag();
        tag.func_74772_a("#", stack.amount);
        return tag;
    }

    /** null when the item is no longer registered */
    public static GenericStack readTag(NBTTagCompound tag) {
        AEItemKey key = AEItemKey.of(new ItemStack(tag));
        return key == null ? null : new GenericStack(key, tag.func_74763_f("#"));
    }
}
