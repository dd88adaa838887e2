/*
 * Defines the machine block: each placed block gets a new TileEntityAEChisel, and a right-click on
 * the server opens GUI 0 through the mod's handler. Breaking the block drops whatever the tile
 * adds to its drop list before the tile goes. Building the block also builds its item block, which
 * is kept in a static field so the mod can register it and tie upgrades to it.
 */
package com.torretix.ae_chisel.common;

import com.torretix.ae_chisel.AppliedChisel;
import com.torretix.ae_chisel.Tags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The machine block. Its item block is static, as the tile asks for it with no block at hand.
 */
public class BlockAEChisel extends Block implements ITileEntityProvider
{
    /**
     * Null until a BlockAEChisel is built; each new block replaces it, so it belongs to the latest
     * one built.
     */
    private static ItemBlock ITEM_BLOCK;

    public BlockAEChisel()
    {
        super(Material.field_151573_f);
        this.setRegistryName(Tags.MOD_ID + ":ae_chisel");
        this.func_149663_c(Tags.MOD_ID + ".ae_chisel");
        ITEM_BLOCK = new ItemBlock(this);
        ITEM_BLOCK.setRegistryName(Tags.MOD_ID + ":ae_chisel");
    }

    public static ItemBlock getITEM_BLOCK()
    {
        return ITEM_BLOCK;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityAEChisel();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The server opens the GUI; the client's screen follows from the GUI handler.
        if (!world.field_72995_K) {
            player.openGui(AppliedChisel.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // Returning true on both sides marks the click as handled, so the held item is not used as
        // well.
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
        // Installed cards and outputs still queued would be lost with the tile, so they drop.
        if (world.func_175625_s(pos) instanceof TileEntityAEChisel tile) {
            List<ItemStack> drops = new ArrayList<>();
            tile.addAdditionalDrops(drops);
            for (ItemStack drop : drops) {
                Block.func_180635_a(world, pos, drop);
            }
        }
        // The super call comes last because it removes the tile, which must still answer for its
        // drops.
        super.func_180663_b(world, pos, state);
    }
}
