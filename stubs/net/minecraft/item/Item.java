// Stand-in for Minecraft 1.12.2's Item.
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** getItemStackLimit */
    public int func_77639_j() { return 64; }
    @Override public String toString() { return String.valueOf(getRegistryName()); }
}
