// Stand-in for Minecraft 1.12.2's Block.
package net.minecraft.block;

import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.registries.*;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final IBlockState defaultState = new IBlockState(this);

    public Block(Material material) {}

    public IBlockState func_176223_P() { return defaultState; }

    /** setTranslationKey; names are not shown here */
    public Block func_149663_c(String key) { return this; }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) { world.func_175713_t(pos); }

    /** spawnAsEntity: the stand-in world keeps the stack instead of an item entity */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Minecraft also drops nothing when the doTileDrops game rule is off; this stub does not
        // check it.
        if (!world.field_72995_K && !stack.func_190926_b()) world.spawnedStacks.add(stack);
    }
}
