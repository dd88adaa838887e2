// Stand-in for Minecraft 1.12.2's NBTBase: the parent of compounds and lists.
package net.minecraft.nbt;

public abstract class NBTBase {
    /** copy */
    public abstract NBTBase func_74737_b();
}
