// Stand-in for AE2's PatternDetailsHelper: a pattern item whose tag lists inputs and outputs.
package ae2.api.crafting;

import ae2.api.stacks.*;
import ae2.core.definitions.*;

import java.util.*;

import net.minecraft.item.*;
import net.minecraft.nbt.*;

public class PatternDetailsHelper {
    public static ItemStack encodeProcessingPattern(List<GenericStack> inputs, List<GenericStack> outputs) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("in", write(inputs));
        tag.func_74782_a("out", write(outputs));
        ItemStack pattern = new ItemStack(AEItems.PROCESSING_PATTERN.item());
        pattern.func_77982_d(tag);
        return pattern;
    }

    private static NBTTagList write(List<GenericStack> stacks) {
        NBTTagList list = new NBTTagList();
        stacks.forEach(stack -> list.func_74742_a(GenericStack.writeTag(stack)));
        return list;
    }
}
