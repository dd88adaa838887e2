// Stand-in for Minecraft 1.12.2's Item.
package net.minecraft.item;

import net.minecraftforge.registries.*;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    @Override public String toString() { return String.valueOf(getRegistryName()); }
}
