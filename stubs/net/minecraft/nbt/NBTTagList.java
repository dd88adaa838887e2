// Stand-in for Minecraft 1.12.2's NBTTagList.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagList extends NBTBase {
    private final List<NBTTagCompound> tags = new ArrayList<>();

    public void func_74742_a(NBTTagCompound tag) { tags.add(tag); }
    public int func_74745_c() { return tags.size(); }
    /**
     * An index out of range throws here; Minecraft gives an empty compound.
     */
    public NBTTagCompound func_150305_b(int i) { return tags.get(i); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagList l && tags.equals(l.tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}
