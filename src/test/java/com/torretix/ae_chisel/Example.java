/*
 * Sets up the shared test world and runs one job from main. The static block runs once, after the
 * item fields, and fills the carving registry with a single marble group before loading the mod,
 * so every later test finds the block, tile and handler registered. The helpers place and power
 * the machine, open its GUI as a right-click would, click into the parallel field and type, and
 * wrap an input for pushPattern. main walks the same steps and prints the patterns, the push
 * result and what one tick stores.
 */
package com.torretix.ae_chisel;

import ae2.api.networking.*;
import ae2.api.stacks.*;
import ae2.container.*;
import ae2.core.definitions.*;

import com.torretix.ae_chisel.client.*;
import com.torretix.ae_chisel.common.*;
import com.torretix.ae_chisel.utils.*;

import java.io.*;

import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.registry.*;

import team.chisel.api.carving.*;

/** The start: plays the host's part and runs one job; the tests take its steps. */
public class Example {
    static final Item MARBLE = item("chisel:marble");
    static final Item BRICKS = item("chisel:marble_bricks");
    static final Item TILES = item("chisel:marble_tiles");
    static final ResourceLocation ID = new ResourceLocation("ae_chisel:ae_chisel");
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        // Only these three items share a group; any other item, dirt included, has no variants.
        CarvingUtils.chisel = new ICarvingRegistry();
        CarvingUtils.chisel.addGroup(new ItemStack(MARBLE), new ItemStack(BRICKS), new ItemStack(TILES));
        try {
            // A failed load becomes an error in class initialisation, so every test that touches
            // Example fails.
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
        // Tests count power down from these 1000 units.
        tile.getGrid().getEnergyService().injectAEPower(1000);
        return tile;
    }

    /** Right-clicks the machine; gui() is the screen shown */
    static ContainerAEChisel open(EntityPlayer player) {
        // BlockAEChisel reads none of the state, hand and facing passed as null; on a world that
        // is not remote, this opens GUI 0 and sets the player's container.
        ForgeRegistries.BLOCKS.getValue(ID).func_180639_a(player.field_70170_p, POS, null, player, null, null, 0, 0, 0);
        return (ContainerAEChisel) player.field_71070_bA;
    }

    static GuiAEChisel gui() {
        return (GuiAEChisel) Minecraft.func_71410_x().field_71462_r;
    }

    /** Clicks into the parallel field and types */
    static void type(String keys) throws IOException {
        // This click lands on the parallel field and focuses it, so an empty string only focuses.
        gui().handleMouseInput(60, 62, 0);
        for (char key : keys.toCharArray()) {
            gui().handleKeyboardInput(key, 0);
        }
    }

    static KeyCounter[] holder(AEItemKey key, long amount) {
        KeyCounter counter = new KeyCounter();
        counter.add(key, amount);
        return new KeyCounter[] { counter };
    }

    public static void main(String[] args) throws IOException {
        TileEntityAEChisel tile = place(new World(false));
        ContainerAEChisel container = open(new EntityPlayer(tile.func_145831_w()));
        container.getSlots(SlotSemantics.CONFIG).getFirst().func_75215_d(new ItemStack(MARBLE, 5));
        container.getSlots(SlotSemantics.UPGRADE).getFirst().func_75215_d(new ItemStack(AEItems.PATTERN_EXPANSION_CARD.item()));
        type("6");
        gui().handleKeyboardInput('\r', 28);

        IGrid grid = tile.getGrid();
        grid.getCraftingPatterns().forEach(p -> System.out.println("pattern: " + ((ChiselPatternDetails) p).input() + " -> " + p.getOutputs()));
        ChiselPatternDetails first = (ChiselPatternDetails) grid.getCraftingPatterns().getFirst();
        System.out.println("pushed 16 " + first.input() + ": " + tile.pushPattern(first, holder(first.input(), 16), 1));
        grid.getTickManager().tick();
        System.out.println("storage: " + grid.getStorageService().getInventory().getAvailableStacks().get(first.output()) + " " + first.output());
    }
}
