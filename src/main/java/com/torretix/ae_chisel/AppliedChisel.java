/*
 * Registers the machine's block, item block and tile entity during Forge pre-initialisation. It
 * also makes the mod object its own GUI handler and lets pattern expansion cards into the
 * machine's upgrade slots. When BlockAEChisel opens a GUI, Forge calls getServerGuiElement on the
 * server for the container and getClientGuiElement on the client for the screen. Both build on the
 * tile found at the given coordinates, and both return null, so nothing opens, when no machine
 * tile is there.
 */
package com.torretix.ae_chisel;

import ae2.api.upgrades.Upgrades;
import ae2.core.definitions.AEItems;

import com.torretix.ae_chisel.client.ContainerAEChisel;
import com.torretix.ae_chisel.client.GuiAEChisel;
import com.torretix.ae_chisel.common.BlockAEChisel;
import com.torretix.ae_chisel.common.TileEntityAEChisel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod, and the GUI handler of its one GUI, id 0: the machine's screen.
 */
@Mod(modid = Tags.MOD_ID, name = Tags.MOD_NAME, version = Tags.VERSION)
public class AppliedChisel implements IGuiHandler {

    /**
     * Forge fills this with the loaded mod object, which BlockAEChisel passes to openGui.
     */
    @Mod.Instance(Tags.MOD_ID)
    public static AppliedChisel instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The block is built first because its constructor creates the static item block that the
        // next lines register.
        BlockAEChisel block = new BlockAEChisel();
        ForgeRegistries.BLOCKS.register(block);
        ForgeRegistries.ITEMS.register(BlockAEChisel.getITEM_BLOCK());
        // This id is stored with each placed machine, so changing it leaves saved machines without
        // their tile.
        GameRegistry.registerTileEntity(TileEntityAEChisel.class, new ResourceLocation(Tags.MOD_ID, "ae_chisel"));
        NetworkRegistry.INSTANCE.registerGuiHandler(this, this);
        // Without this the upgrade slots take no card, so marker slots 2 to 4 never unlock.
        Upgrades.add(AEItems.PATTERN_EXPANSION_CARD.item(), BlockAEChisel.getITEM_BLOCK(), TileEntityAEChisel.MAX_UPGRADES);
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return world.func_175625_s(new BlockPos(x, y, z)) instanceof TileEntityAEChisel tile
            ? new ContainerAEChisel(player.field_71071_by, tile) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return world.func_175625_s(new BlockPos(x, y, z)) instanceof TileEntityAEChisel tile
            ? new GuiAEChisel(player.field_71071_by, tile) : null;
    }
}
