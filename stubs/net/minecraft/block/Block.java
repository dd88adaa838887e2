// Stand-in for Minecraft 1.12.2's Block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final IBlockState defaultState = new IBlockState(this);
    private String translationKey;

    public Block(Material material) {}

    public IBlockState func_176223_P() { return defaultState; }

    public Block func_149663_c(String key) {
        translationKey = "tile." + key;
        return this;
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** breakBlock: the tile entity goes with the block */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) { world.func_175713_t(pos); }

    /** spawnAsEntity: the stand-in world keeps the stack instead of an item entity */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (!world.field_72995_K && !stack.func_190926_b()) world.spawnedStacks.add(stack);
    }
}
