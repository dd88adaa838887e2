package com.torretix.ae_chisel;

import static com.torretix.ae_chisel.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import ae2.api.inventories.InternalInventory;
import ae2.api.networking.IGrid;
import ae2.api.networking.ticking.TickRateModulation;
import ae2.api.stacks.AEItemKey;
import ae2.api.stacks.GenericStack;
import ae2.api.stacks.KeyCounter;
import ae2.api.storage.MEStorageMonitor;
import ae2.container.SlotSemantics;
import ae2.core.definitions.AEItems;

import com.torretix.ae_chisel.client.ContainerAEChisel;
import com.torretix.ae_chisel.common.BlockAEChisel;
import com.torretix.ae_chisel.common.TileEntityAEChisel;
import com.torretix.ae_chisel.utils.ChiselPatternDetails;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

import team.chisel.api.carving.CarvingUtils;
import team.chisel.api.carving.ICarvingRegistry;

/** Each job through the mod as its start joins it, then the rules the jobs rest on. */
class AppliedChiselTest {
    final World world = new World(false);
    final TileEntityAEChisel tile = place(world);
    final IGrid grid = tile.getGrid();
    final EntityPlayer player = new EntityPlayer(world);
    final ContainerAEChisel container = open(player);
    final List<Slot> markers = container.getSlots(SlotSemantics.CONFIG);
    final List<Slot> cards = container.getSlots(SlotSemantics.UPGRADE);
    final ItemStack card = new ItemStack(AEItems.PATTERN_EXPANSION_CARD.item());
    final AEItemKey marble = AEItemKey.of(new ItemStack(MARBLE));

    ChiselPatternDetails firstPattern() {
        markers.getFirst().func_75215_d(new ItemStack(MARBLE));
        return (ChiselPatternDetails) grid.getCraftingPatterns().getFirst();
    }

    static KeyCounter[] holder(AEItemKey key, long amount) {
        KeyCounter counter = new KeyCounter();
        counter.add(key, amount);
        return new KeyCounter[] { counter };
    }

    @Test
    void loadRegistersBlockItemTileAndGuiHandler() {
        assertInstanceOf(BlockAEChisel.class, ForgeRegistries.BLOCKS.getValue(ID));
        assertSame(BlockAEChisel.getITEM_BLOCK(), ForgeRegistries.ITEMS.getValue(ID));
        assertEquals(TileEntityAEChisel.class, GameRegistry.TILE_ENTITIES.get(ID));
        assertSame(AppliedChisel.instance, NetworkRegistry.INSTANCE.handlers.get(AppliedChisel.instance));
    }

    @Test
    void placedNodeComesUpAndPowerChangesReachTheCraftingView() {
        assertTrue(tile.getMainNode().isActive());
        firstPattern();
        grid.getEnergyService().extractAEPower(1000, false);
        assertEquals(List.of(), grid.getCraftingPatterns());
        assertTrue(tile.isBusy());
        grid.getEnergyService().injectAEPower(1);
        assertEquals(2, grid.getCraftingPatterns().size());
    }

    @Test
    void rightClickAndTerminalOpenContainerAndScreen() {
        assertSame(tile, container.getTile());
        assertNotNull(gui());
        player.field_71070_bA = null;
        tile.openTerminalPatternContainerGui(player);
        assertInstanceOf(ContainerAEChisel.class, player.field_71070_bA);
    }

    @Test
    void markersAreSingleChiselableItemsInUnlockedSlots() {
        markers.getFirst().func_75215_d(new ItemStack(MARBLE, 5));
        assertEquals("1xchisel:marble", tile.getInternalInventory().getStackInSlot(0).toString());
        markers.get(1).func_75215_d(new ItemStack(MARBLE));
        assertTrue(tile.getInternalInventory().getStackInSlot(1).func_190926_b());
        assertFalse(markers.get(1).func_111238_b());
        markers.getFirst().func_75215_d(new ItemStack(item("minecraft:dirt")));
        assertEquals(marble, AEItemKey.of(tile.getInternalInventory().getStackInSlot(0)));
    }

    @Test
    void markerWithNoOptionsLeft() {
        markers.getFirst().func_75215_d(new ItemStack(MARBLE));
        ICarvingRegistry chisel = CarvingUtils.chisel;
        CarvingUtils.chisel = new ICarvingRegistry();
        try {
            tile.setParallel(2);
        } finally {
            CarvingUtils.chisel = chisel;
        }
        assertTrue(tile.getInternalInventory().getStackInSlot(0).func_190926_b());
    }

    @Test
    void cardsUnlockMarkerSlotsAndRemovingOneClearsTheLast() {
        for (Slot slot : cards) {
            slot.func_75215_d(card);
        }
        assertEquals(4, tile.getMarkerSlots());
        markers.get(3).func_75215_d(new ItemStack(BRICKS));
        cards.get(2).func_75215_d(ItemStack.field_190927_a);
        assertTrue(tile.getInternalInventory().getStackInSlot(3).func_190926_b());
        cards.get(2).func_75215_d(new ItemStack(MARBLE));
        assertEquals(3, tile.getMarkerSlots());
    }

    @Test
    void parallelTypedIntoTheGuiReachesTheTile() throws IOException {
        type("2x");
        assertEquals(1, tile.getParallel());
        gui().handleKeyboardInput('\r', 28);
        assertEquals(12, tile.getParallel());
        type("");
        gui().handleKeyboardInput(' ', 199);
        type("99999999");
        gui().handleKeyboardInput('\r', 156);
        assertEquals(Integer.MAX_VALUE, tile.getParallel());
    }

    @Test
    void zeroBecomesOneAndClickAwayEscAndClosingCommit() throws IOException {
        type("0");
        gui().handleKeyboardInput(' ', 199);
        gui().handleKeyboardInput(' ', 211);
        gui().handleMouseInput(0, 0, 0);
        assertEquals(1, tile.getParallel());
        type("5");
        gui().handleMouseInput(0, 0, 0);
        assertEquals(15, tile.getParallel());
        type("1");
        gui().handleKeyboardInput(' ', 1);
        assertEquals(151, tile.getParallel());
        assertNull(Minecraft.func_71410_x().field_71462_r);
        open(player);
        type("2");
        Minecraft.func_71410_x().func_147108_a(null);
        assertEquals(1512, tile.getParallel());
    }

    @Test
    void serverChangeShowsOnlyWhileTheFieldIsNotFocused() throws IOException {
        type("");
        tile.setParallel(7);
        gui().func_73876_c();
        gui().handleKeyboardInput('\r', 28);
        assertEquals(1, tile.getParallel());
        tile.setParallel(7);
        gui().func_73876_c();
        type("");
        gui().handleKeyboardInput('\r', 28);
        assertEquals(7, tile.getParallel());
    }

    @Test
    void eachMarkerOffersOnePatternPerVariantOnce() {
        tile.setParallel(4);
        cards.getFirst().func_75215_d(card);
        markers.get(0).func_75215_d(new ItemStack(MARBLE));
        markers.get(1).func_75215_d(new ItemStack(MARBLE));
        List<ChiselPatternDetails> patterns = tile.getAvailablePatterns();
        assertEquals(List.of(AEItemKey.of(new ItemStack(BRICKS)), AEItemKey.of(new ItemStack(TILES))),
            patterns.stream().map(ChiselPatternDetails::output).toList());
        assertEquals(new GenericStack(marble, 1), patterns.getFirst().getInputs()[0].possibleInputs()[0]);
        assertEquals(4, patterns.getFirst().getInputs()[0].getMultiplier());
        assertEquals(List.of(new GenericStack(patterns.getFirst().output(), 4)), patterns.getFirst().getOutputs());
        assertEquals(patterns, grid.getCraftingPatterns());
    }

    @Test
    void chiselRulesSkipEmptyLoneAndRepeatedItemsAndClampParallel() {
        Item lone = item("chisel:lone");
        CarvingUtils.chisel.addGroup(new ItemStack(lone));
        assertFalse(ChiselPatternDetails.canChisel(ItemStack.field_190927_a));
        assertFalse(ChiselPatternDetails.canChisel(new ItemStack(lone)));
        List<ChiselPatternDetails> patterns = ChiselPatternDetails.createPatterns(marble,
            List.of(new ItemStack(MARBLE), new ItemStack(BRICKS), new ItemStack(BRICKS)), 0);
        assertEquals(1, patterns.size());
        assertEquals(1, patterns.getFirst().parallel());
    }

    @Test
    void terminalListsPatternsReadOnlyUnderTheMachinesName() {
        ChiselPatternDetails pattern = firstPattern();
        InternalInventory view = tile.getTerminalPatternInventory();
        ItemStack stack = view.getStackInSlot(0);
        assertEquals(2, view.size());
        assertEquals(pattern.getDefinition(), AEItemKey.of(stack));
        assertTrue(tile.containsPattern(pattern.getDefinition()));
        assertFalse(tile.containsPattern(marble));
        assertSame(stack, view.insertItem(0, stack, false));
        assertTrue(view.extractItem(0, 1, false).func_190926_b());
        assertTrue(tile.isReadOnly());
        assertEquals("ME Chisel", tile.getTerminalGroup().name().func_150260_c());
        tile.setName("Marble works");
        assertEquals("Marble works", tile.getTerminalGroup().name().func_150260_c());
    }

    @Test
    void pushTakesExactlyParallelTimesMultiplierOfTheInputAndNothingElse() {
        tile.setParallel(16);
        ChiselPatternDetails pattern = firstPattern();
        KeyCounter[] inputs = holder(marble, 64);
        assertTrue(tile.pushPattern(pattern, inputs, 4));
        assertEquals(0, inputs[0].get(marble));
        assertFalse(tile.pushPattern(pattern, holder(marble, 63), 4));
        KeyCounter[] extra = holder(marble, 16);
        extra[0].add(pattern.output(), 1);
        assertFalse(tile.pushPattern(pattern, extra, 1));
        ChiselPatternDetails unknown = ChiselPatternDetails.createPatterns(marble, List.of(new ItemStack(BRICKS)), 8).getFirst();
        assertFalse(tile.pushPattern(unknown, holder(marble, 8), 1));
        assertFalse(tile.canMergePatternPush(unknown));
        assertEquals(0, tile.getMaxPatternPushMultiplier(unknown, 5));
        assertTrue(tile.canMergePatternPush(pattern));
        assertEquals(5, tile.getMaxPatternPushMultiplier(pattern, 5));
    }

    @Test
    void pushRefusesWhatWouldOverflowTheQueue() {
        tile.setParallel(Integer.MAX_VALUE);
        ChiselPatternDetails pattern = firstPattern();
        long amount = (long) Integer.MAX_VALUE * Integer.MAX_VALUE;
        assertTrue(tile.pushPattern(pattern, holder(marble, amount), Integer.MAX_VALUE));
        assertTrue(tile.pushPattern(pattern, holder(marble, amount), Integer.MAX_VALUE));
        assertEquals(4, tile.getMaxPatternPushMultiplier(pattern, Integer.MAX_VALUE));
        assertFalse(tile.pushPattern(pattern, holder(marble, amount), Integer.MAX_VALUE));
    }

    @Test
    void ticksDeliverQueuedOutputsForPowerAndKeepWhatDoesNotFit() {
        tile.setParallel(16);
        ChiselPatternDetails pattern = firstPattern();
        MEStorageMonitor storage = grid.getStorageService().getInventory();
        storage.setCapacity(10);
        tile.pushPattern(pattern, holder(marble, 16), 1);
        grid.getTickManager().tick();
        assertEquals(10, storage.getAvailableStacks().get(pattern.output()));
        assertEquals(990, grid.getEnergyService().getStoredPower());
        assertEquals(TickRateModulation.SLOWER, tile.tickingRequest(tile.getMainNode(), 1));
        storage.setCapacity(16);
        assertEquals(TickRateModulation.SLEEP, tile.tickingRequest(tile.getMainNode(), 1));
        assertEquals(16, storage.getAvailableStacks().get(pattern.output()));
    }

    @Test
    void saveAndLoadKeepParallelCardsMarkersAndQueue() {
        tile.setParallel(16);
        cards.getFirst().func_75215_d(card);
        markers.get(1).func_75215_d(new ItemStack(MARBLE));
        ChiselPatternDetails pattern = (ChiselPatternDetails) grid.getCraftingPatterns().getFirst();
        grid.getStorageService().getInventory().setCapacity(0);
        tile.pushPattern(pattern, holder(marble, 16), 1);
        NBTTagCompound data = new NBTTagCompound();
        tile.saveAdditional(data);

        TileEntityAEChisel loaded = place(new World(false));
        loaded.loadTag(data);
        assertEquals(16, loaded.getParallel());
        assertEquals(2, loaded.getMarkerSlots());
        assertEquals(tile.getAvailablePatterns(), loaded.getAvailablePatterns());
        loaded.getGrid().getTickManager().tick();
        assertEquals(16, loaded.getGrid().getStorageService().getInventory().getAvailableStacks().get(pattern.output()));
        data.func_74768_a("parallel", 0);
        loaded.loadTag(data);
        assertEquals(1, loaded.getParallel());
    }

    @Test
    void breakingDropsCardsAndQueuedOutputs() {
        cards.getFirst().func_75215_d(card);
        tile.pushPattern(firstPattern(), holder(marble, 1), 1);
        world.func_175655_b(POS, true);
        assertEquals("[1xae2:pattern_expansion_card, 1xchisel:marble_bricks]", world.spawnedStacks.toString());
    }
}
