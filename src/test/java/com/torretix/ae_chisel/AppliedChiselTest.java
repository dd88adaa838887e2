/*
 * Drives the mod through Example's world, player and helpers; JUnit makes a new instance per test,
 * so each test gets a fresh world with a powered machine at POS and an open container. Tests fill
 * slots through the container and type through the screen. They then check what the crafting view,
 * pushes, ticks, saving and breaking give. Field initialisers run in order, so the tile exists
 * before its grid is read, and the player exists before open hands them the container.
 */
package com.torretix.ae_chisel;

import static com.torretix.ae_chisel.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import ae2.api.inventories.*;
import ae2.api.networking.*;
import ae2.api.networking.ticking.*;
import ae2.api.stacks.*;
import ae2.container.*;
import ae2.core.definitions.*;

import com.torretix.ae_chisel.client.*;
import com.torretix.ae_chisel.common.*;
import com.torretix.ae_chisel.utils.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.network.*;
import net.minecraftforge.fml.common.registry.*;

import org.junit.jupiter.api.*;

import team.chisel.api.carving.*;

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

    /**
     * Parallel is set before the marker goes in, so the patterns built for it carry that count;
     * the first pattern in the view is marble to bricks.
     */
    ChiselPatternDetails marblePattern(int parallel) {
        tile.setParallel(parallel);
        markers.getFirst().func_75215_d(new ItemStack(MARBLE));
        return (ChiselPatternDetails) grid.getCraftingPatterns().getFirst();
    }

    boolean empty(int marker) {
        return tile.getInternalInventory().getStackInSlot(marker).func_190926_b();
    }

    static long stored(TileEntityAEChisel tile, AEItemKey key) {
        return tile.getGrid().getStorageService().getInventory().getAvailableStacks().get(key);
    }

    @Test
    void loadRegistersBlockItemTileAndGuiHandler() {
        assertInstanceOf(BlockAEChisel.class, ForgeRegistries.BLOCKS.getValue(ID));
        assertSame(BlockAEChisel.getITEM_BLOCK(), ForgeRegistries.ITEMS.getValue(ID));
        assertEquals(TileEntityAEChisel.class, GameRegistry.TILE_ENTITIES.get(ID));
        assertSame(AppliedChisel.instance, NetworkRegistry.INSTANCE.handlers.get(AppliedChisel.instance));
    }

    @Test
    void nodeStateChangesReachTheCraftingView() {
        marblePattern(1);
        // Draining all 1000 units drops power to zero, which the node reports as a state change;
        // the view empties and the machine reports busy.
        grid.getEnergyService().extractAEPower(1000, false);
        assertEquals(List.of(), grid.getCraftingPatterns());
        assertTrue(tile.isBusy());
        grid.getEnergyService().injectAEPower(1);
        assertEquals(2, grid.getCraftingPatterns().size());
    }

    @Test
    void markersAreSingleChiselableItemsInUnlockedSlotsAndGoWhenTheirOptionsDo() {
        // After a stack of five and then dirt, which has no carving group, slot 0 holds one
        // marble; slot 1 stays empty because no card unlocks it.
        markers.getFirst().func_75215_d(new ItemStack(MARBLE, 5));
        markers.getFirst().func_75215_d(new ItemStack(item("minecraft:dirt")));
        markers.get(1).func_75215_d(new ItemStack(MARBLE));
        assertEquals("1xchisel:marble", tile.getInternalInventory().getStackInSlot(0).toString());
        assertTrue(empty(1));
        // An empty carving registry is swapped in while the parallel change rechecks the markers,
        // so marble, which then has no variants, is cleared; the shared registry is put back
        // before the assertion.
        ICarvingRegistry chisel = CarvingUtils.chisel;
        CarvingUtils.chisel = new ICarvingRegistry();
        tile.setParallel(2);
        CarvingUtils.chisel = chisel;
        assertTrue(empty(0));
    }

    @Test
    void cardsUnlockMarkerSlotsAndTakingOneOutClearsTheLast() {
        cards.forEach(slot -> slot.func_75215_d(card));
        markers.get(3).func_75215_d(new ItemStack(BRICKS));
        // Emptying the last card slot locks the fourth marker slot and clears its bricks; marble
        // is no card, so putting it there leaves three marker slots.
        cards.get(2).func_75215_d(ItemStack.field_190927_a);
        cards.get(2).func_75215_d(new ItemStack(MARBLE));
        assertTrue(empty(3));
        assertEquals(3, tile.getMarkerSlots());
    }

    @Test
    void parallelTakesDigitsAndCommitsOnEnterClickAwayEscAndClosing() throws IOException {
        // The field starts at 1 and clicking in keeps its text, so the digits append: 12 after
        // Enter, 123 after clicking away, 1234 after Esc and 12345 after the screen closes; the x
        // is dropped.
        type("2x");
        gui().handleKeyboardInput('\r', 28);
        type("");
        // With a marker slot under the pointer, the digit still goes to the focused field.
        gui().field_147006_u = markers.getFirst();
        gui().handleKeyboardInput('3', 4);
        gui().handleMouseInput(0, 0, 0);
        assertEquals(123, tile.getParallel());
        type("4");
        gui().handleKeyboardInput(' ', 1);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        open(player);
        type("5");
        Minecraft.func_71410_x().func_147108_a(null);
        assertEquals(12345, tile.getParallel());
    }

    @Test
    void serverChangeShowsOnlyWhileTheFieldIsNotFocusedAndTypingClamps() throws IOException {
        type("");
        tile.setParallel(2);
        gui().func_73876_c();
        gui().handleKeyboardInput('\r', 28);
        // While focused, the field did not take the server's 2, so Enter sends its own 1 back.
        assertEquals(1, tile.getParallel());
        tile.setParallel(2);
        gui().func_73876_c();
        // Unfocused, the field now shows 2, so typing makes 2999999999, which is above
        // Integer.MAX_VALUE and is clamped to it.
        type("999999999");
        gui().handleKeyboardInput('\r', 156);
        assertEquals(Integer.MAX_VALUE, tile.getParallel());
    }

    @Test
    void eachMarkerOffersOnePatternPerVariantOnce() {
        cards.getFirst().func_75215_d(card);
        markers.get(1).func_75215_d(new ItemStack(MARBLE));
        ChiselPatternDetails pattern = marblePattern(4);
        assertEquals(List.of(AEItemKey.of(new ItemStack(BRICKS)), AEItemKey.of(new ItemStack(TILES))),
            grid.getCraftingPatterns().stream().map(p -> ((ChiselPatternDetails) p).output()).toList());
        assertEquals(new GenericStack(marble, 1), pattern.getInputs()[0].possibleInputs()[0]);
        // Each pattern takes one marble per unit with the parallel 4 as multiplier and yields 4 of
        // its variant per push unit.
        assertEquals(4, pattern.getInputs()[0].getMultiplier());
        assertEquals(List.of(new GenericStack(pattern.output(), 4)), pattern.getOutputs());
    }

    @Test
    void chiselRulesSkipLoneAndRepeatedItemsAndClampParallel() {
        Item lone = item("chisel:lone");
        CarvingUtils.chisel.addGroup(new ItemStack(lone));
        assertFalse(ChiselPatternDetails.canChisel(new ItemStack(lone)));
        List<ChiselPatternDetails> patterns = ChiselPatternDetails.createPatterns(marble,
            List.of(new ItemStack(MARBLE), new ItemStack(BRICKS), new ItemStack(BRICKS)), 0);
        // Marble is the input itself and the second bricks repeats the first, so one pattern
        // remains, with parallel 0 raised to 1.
        assertEquals(List.of(1), patterns.stream().map(ChiselPatternDetails::parallel).toList());
    }

    @Test
    void terminalListsPatternsReadOnlyUnderTheMachinesNameAndOpensTheGui() {
        ChiselPatternDetails pattern = marblePattern(1);
        InternalInventory view = tile.getTerminalPatternInventory();
        ItemStack stack = view.getStackInSlot(0);
        assertEquals(pattern.getDefinition(), AEItemKey.of(stack));
        assertTrue(tile.containsPattern(pattern.getDefinition()));
        assertFalse(tile.containsPattern(marble));
        // The terminal's view refuses inserts by returning the stack unchanged and gives nothing
        // on extract.
        assertSame(stack, view.insertItem(0, stack, false));
        assertTrue(view.extractItem(0, 1, false).func_190926_b());
        assertEquals("ME Chisel", tile.getTerminalGroup().name().func_150260_c());
        tile.setName("Marble works");
        assertEquals("Marble works", tile.getTerminalGroup().name().func_150260_c());
        player.field_71070_bA = null;
        tile.openTerminalPatternContainerGui(player);
        assertNotNull(player.field_71070_bA);
    }

    @Test
    void pushTakesExactlyParallelTimesMultiplierOfTheInputAndNothingElse() {
        ChiselPatternDetails pattern = marblePattern(16);
        KeyCounter[] inputs = holder(marble, 64);
        // Parallel 16 times multiplier 4 needs exactly 64 marble, and the push takes all of them
        // from the holder.
        assertTrue(tile.pushPattern(pattern, inputs, 4));
        assertEquals(0, inputs[0].get(marble));
        // 63 marble is one short and is refused; so is a holder with the right marble plus one
        // item it does not need.
        assertFalse(tile.pushPattern(pattern, holder(marble, 63), 4));
        KeyCounter[] extra = holder(marble, 16);
        extra[0].add(pattern.output(), 1);
        assertFalse(tile.pushPattern(pattern, extra, 1));
        ChiselPatternDetails unknown = ChiselPatternDetails.createPatterns(marble, List.of(new ItemStack(BRICKS)), 8).getFirst();
        // A pattern built outside the machine, not in its list, is refused even with exactly 8
        // marble for parallel 8.
        assertFalse(tile.pushPattern(unknown, holder(marble, 8), 1));
        assertFalse(tile.canMergePatternPush(unknown));
        assertEquals(5, tile.getMaxPatternPushMultiplier(pattern, 5));
    }

    @Test
    void pushRefusesWhatWouldOverflowTheQueue() {
        ChiselPatternDetails pattern = marblePattern(Integer.MAX_VALUE);
        // Each push queues (2^31 − 1)² outputs; after two, the room left below Long.MAX_VALUE is
        // 2^33 − 3. That holds four more units of 2^31 − 1 but not five, so the cap is 4 and a
        // third full push is refused.
        long amount = (long) Integer.MAX_VALUE * Integer.MAX_VALUE;
        tile.pushPattern(pattern, holder(marble, amount), Integer.MAX_VALUE);
        tile.pushPattern(pattern, holder(marble, amount), Integer.MAX_VALUE);
        assertEquals(4, tile.getMaxPatternPushMultiplier(pattern, Integer.MAX_VALUE));
        assertFalse(tile.pushPattern(pattern, holder(marble, amount), Integer.MAX_VALUE));
    }

    @Test
    void ticksDeliverQueuedOutputsForPowerAndKeepWhatDoesNotFit() {
        ChiselPatternDetails pattern = marblePattern(16);
        // With room for 10 items, one tick stores 10 of the 16 outputs and pays one unit of power
        // for each, leaving 990.
        grid.getStorageService().getInventory().setCapacity(10);
        tile.pushPattern(pattern, holder(marble, 16), 1);
        grid.getTickManager().tick();
        assertEquals(10, stored(tile, pattern.output()));
        assertEquals(990, grid.getEnergyService().getStoredPower());
        // With six outputs still queued, the machine asks to be ticked more slowly; once storage
        // can take them, it asks to sleep.
        assertEquals(TickRateModulation.SLOWER, tile.tickingRequest(tile.getMainNode(), 1));
        grid.getStorageService().getInventory().setCapacity(16);
        assertEquals(TickRateModulation.SLEEP, tile.tickingRequest(tile.getMainNode(), 1));
    }

    @Test
    void saveAndLoadKeepParallelCardsMarkersAndQueue() {
        cards.getFirst().func_75215_d(card);
        ChiselPatternDetails pattern = marblePattern(16);
        grid.getStorageService().getInventory().setCapacity(0);
        tile.pushPattern(pattern, holder(marble, 16), 1);
        NBTTagCompound data = new NBTTagCompound();
        tile.saveAdditional(data);
        TileEntityAEChisel loaded = place(new World(false));
        loaded.loadTag(data);
        assertEquals(2, loaded.getMarkerSlots());
        assertEquals(tile.getAvailablePatterns(), loaded.getAvailablePatterns());
        loaded.getGrid().getTickManager().tick();
        assertEquals(16, stored(loaded, pattern.output()));
        data.func_74768_a("parallel", 0);
        loaded.loadTag(data);
        assertEquals(1, loaded.getParallel());
    }

    @Test
    void breakingDropsCardsAndQueuedOutputs() {
        cards.getFirst().func_75215_d(card);
        tile.pushPattern(marblePattern(1), holder(marble, 1), 1);
        // Breaking with drops spawns the card and the one queued bricks, which no tick has
        // delivered yet.
        world.func_175655_b(POS, true);
        assertEquals("[1xae2:pattern_expansion_card, 1xchisel:marble_bricks]", world.spawnedStacks.toString());
    }
}
