// Stand-in for Minecraft 1.12.2's ItemBlock.
package net.minecraft.item;

import net.minecraft.block.*;

public class ItemBlock extends Item {
    /**
     * The block is not kept here; Minecraft's ItemBlock stores it.
     */
    public ItemBlock(Block block) {}
}
