// Stand-in for Minecraft 1.12.2's IBlockState: here only the block it is a state of.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public record IBlockState(Block block) {
    public Block func_177230_c() { return block; }
}
