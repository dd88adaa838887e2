// Stand-in for Minecraft 1.12.2's IBlockState.
package net.minecraft.block.state;

import net.minecraft.block.*;

public record IBlockState(Block block) {
    public Block func_177230_c() { return block; }
}
