package com.torretix.ae_chisel;

import ae2.api.networking.IGrid;
import ae2.api.stacks.KeyCounter;
import ae2.container.SlotSemantics;
import ae2.core.definitions.AEItems;

import com.torretix.ae_chisel.client.ContainerAEChisel;
import com.torretix.ae_chisel.client.GuiAEChisel;
import com.torretix.ae_chisel.common.TileEntityAEChisel;
import com.torretix.ae_chisel.utils.ChiselPatternDetails;

import java.io.IOException;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import team.chisel.api.carving.CarvingUtils;
import team.chisel.api.carving.ICarvingRegistry;

/**
 * The start: plays the host's part (Chisel's registry, Forge's loader, the world, the player, the
 * grid's power and ticks), then sets the machine up and runs one job. The tests take these steps.
 */
public class Example {
    static final Item MARBLE = item("chisel:marble");
    static final Item BRICKS = item("chisel:marble_bricks");
    static final Item TILES = item("chisel:marble_tiles");
    static final ResourceLocation ID = new ResourceLocation("ae_chisel:ae_chisel");
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        CarvingUtils.chisel = new ICarvingRegistry();
        CarvingUtils.chisel.addGroup(new ItemStack(MARBLE), new ItemStack(BRICKS), new ItemStack(TILES));
        try {
            Loader.load(AppliedChisel.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Item item(String name) {
        Item item = new Item().setRegistryName(name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    /** Places the machine and powers its grid */
    static TileEntityAEChisel place(World world) {
        world.func_175656_a(POS, ForgeRegistries.BLOCKS.getValue(ID).func_176223_P());
        TileEntityAEChisel tile = (TileEntityAEChisel) world.func_175625_s(POS);
        tile.getGrid().getEnergyService().injectAEPower(1000);
        return tile;
    }

    /** Right-clicks the machine; the screen shown is gui() */
    static ContainerAEChisel open(EntityPlayer player) {
        IBlockState state = ForgeRegistries.BLOCKS.getValue(ID).func_176223_P();
        state.func_177230_c().func_180639_a(player.field_70170_p, POS, state, player, null, null, 0, 0, 0);
        return (ContainerAEChisel) player.field_71070_bA;
    }

    static GuiAEChisel gui() {
        return (GuiAEChisel) Minecraft.func_71410_x().field_71462_r;
    }

    /** Clicks into the parallel field and types */
    static void type(String keys) throws IOException {
        gui().handleMouseInput(60, 62, 0);
        for (char key : keys.toCharArray()) {
            gui().handleKeyboardInput(key, 0);
        }
    }

    public static void main(String[] args) throws IOException {
        TileEntityAEChisel tile = place(new World(false));
        ContainerAEChisel container = open(new EntityPlayer(tile.func_145831_w()));
        container.getSlots(SlotSemantics.CONFIG).getFirst().func_75215_d(new ItemStack(MARBLE, 5));
        container.getSlots(SlotSemantics.UPGRADE).getFirst().func_75215_d(new ItemStack(AEItems.PATTERN_EXPANSION_CARD.item()));
        type("6");
        gui().handleKeyboardInput('\r', 28);

        IGrid grid = tile.getGrid();
        for (var pattern : grid.getCraftingPatterns()) {
            ChiselPatternDetails details = (ChiselPatternDetails) pattern;
            System.out.println("pattern: " + details.parallel() + " " + details.input() + " -> " + details.getOutputs().getFirst());
        }
        ChiselPatternDetails first = (ChiselPatternDetails) grid.getCraftingPatterns().getFirst();
        KeyCounter input = new KeyCounter();
        input.add(first.input(), 16);
        System.out.println("pushed 16 " + first.input() + ": " + tile.pushPattern(first, new KeyCounter[] { input }, 1));
        for (int tick = 0; tick < 3; tick++) {
            grid.getTickManager().tick();
        }
        System.out.println("storage: " + grid.getStorageService().getInventory().getAvailableStacks());
    }
}
