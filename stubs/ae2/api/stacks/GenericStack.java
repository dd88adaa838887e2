// Stand-in for AE2's GenericStack.
package ae2.api.stacks;

import net.minecraft.item.*;
import net.minecraft.nbt.*;

public record GenericStack(AEKey what, long amount) {
    public static NBTTagCompound writeTag(GenericStack stack) {
        NBTTagCompound tag = stack.what.toTag();
        tag.func_74772_a("#", stack.amount);
        return tag;
    }

    /**
     * Reads only item keys, unlike AE2.
     */
    public static GenericStack readTag(NBTTagCompound tag) {
        AEItemKey key = AEItemKey.of(new ItemStack(tag));
        return key == null ? null : new GenericStack(key, tag.func_74763_f("#"));
    }
}
