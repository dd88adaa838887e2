/*
 * Turns the marker items placed in its slots into chisel crafting patterns and offers them to the
 * AE2 grid it is connected to. When the grid pushes one of these patterns, the input is consumed
 * at once and the chiseled output is added to a cache; the grid tick then inserts the cached
 * outputs into network storage, using network power. Changes to the marker inventory, to the
 * installed expansion cards or to the parallel value rebuild the pattern list and ask the grid to
 * refresh its view of it. The cache is saved to and loaded from NBT, and it is dropped as items
 * when the block is broken, so pushed work is not lost.
 */
package com.torretix.ae_chisel.common;

import ae2.api.crafting.IPatternDetails;
import ae2.api.implementations.blockentities.PatternContainerGroup;
import ae2.api.inventories.BaseInternalInventory;
import ae2.api.inventories.InternalInventory;
import ae2.api.networking.GridFlags;
import ae2.api.networking.IGrid;
import ae2.api.networking.IGridNode;
import ae2.api.networking.IGridNodeListener;
import ae2.api.networking.crafting.ICraftingProvider;
import ae2.api.networking.energy.IEnergyService;
import ae2.api.networking.ticking.IGridTickable;
import ae2.api.networking.ticking.TickRateModulation;
import ae2.api.networking.ticking.TickingRequest;
import ae2.api.orientation.BlockOrientation;
import ae2.api.stacks.AEItemKey;
import ae2.api.stacks.AEKey;
import ae2.api.stacks.AEKey2LongMap;
import ae2.api.stacks.GenericStack;
import ae2.api.stacks.KeyCounter;
import ae2.api.storage.MEStorageMonitor;
import ae2.api.storage.StorageHelper;
import ae2.api.upgrades.IUpgradeInventory;
import ae2.api.upgrades.IUpgradeableObject;
import ae2.api.upgrades.UpgradeInventories;
import ae2.core.definitions.AEItems;
import ae2.helpers.patternprovider.PatternContainer;
import ae2.me.helpers.MachineSource;
import ae2.tile.grid.AENetworkedTile;
import ae2.util.inv.AppEngInternalInventory;
import ae2.util.inv.InternalInventoryHost;

import com.torretix.ae_chisel.AppliedChisel;
import com.torretix.ae_chisel.utils.ChiselPatternDetails;

import it.unimi.dsi.fastutil.objects.Object2LongMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import team.chisel.api.carving.CarvingUtils;
import team.chisel.api.carving.ICarvingRegistry;

public class TileEntityAEChisel extends AENetworkedTile
    implements InternalInventoryHost, ICraftingProvider, IGridTickable, IUpgradeableObject, PatternContainer
{
    public static final int MAX_MARKERS = 4;
    public static final int MAX_UPGRADES = 3;

    /**
     * The grid may connect on every face except UP.
     */
    private static final Set<EnumFacing> CONNECTABLE_SIDES = Collections.unmodifiableSet(
        EnumSet.complementOf(
            EnumSet.of(
                EnumFacing.UP
            )
        )
    );

    private final AppEngInternalInventory inventory = new AppEngInternalInventory(this, MAX_MARKERS, 1)
    {
        @Override
        public boolean isItemValid(int slot, ItemStack stack)
        {
            // A slot beyond the count unlocked by expansion cards rejects everything, so with no
            // cards only slot 0 accepts items; within range, a stack is admitted if it passes the
            // first stack test or ChiselPatternDetails.canChisel.
            return slot < getMarkerSlots()
                && (stack.func_190926_b() || ChiselPatternDetails.canChisel(stack));
        }
    };
    private final IUpgradeInventory upgrades = UpgradeInventories.forMachine(
        BlockAEChisel.getITEM_BLOCK(),
        MAX_UPGRADES,
        this::onUpgradesChanged
    );
    private final MachineSource source = new MachineSource(this);
    // Chiseled outputs waiting to be inserted into the network
    private final AEKey2LongMap cache = new AEKey2LongMap.OpenHashMap();
    private List<ChiselPatternDetails> patterns = List.of();
    /**
     * Read-only view over the current pattern list for pattern terminals: its size follows the
     * list, inserts return the stack unchanged, extracts return nothing and direct writes are
     * ignored.
     */
    private final InternalInventory terminalPatterns = new BaseInternalInventory()
    {
        @Override
        public int size()
        {
            return patterns.size();
        }

        @Override
        public int getSlotLimit(int slot)
        {
            return 1;
        }

        @Override
        public ItemStack getStackInSlot(int slot)
        {
            return patterns.get(slot).getDefinition().toStack();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack)
        {
            return false;
        }

        @Override
        public void setItemDirect(int slot, ItemStack stack)
        {
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
        {
            return stack;
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate)
        {
            return ItemStack.field_190927_a;
        }
    };
    /**
     * Number of items each pattern chisels per push; held at 1 or more by setParallel and loadTag.
     */
    private int parallel = 1;

    public TileEntityAEChisel()
    {
        this.getMainNode()
            .setIdlePowerUsage(10)
            .setFlags(GridFlags.REQUIRE_CHANNEL)
            .addService(ICraftingProvider.class, this)
            .addService(IGridTickable.class, this);
    }

    @Override
    public void onReady()
    {
        // Patterns are built before the node finishes becoming ready so the first update the grid
        // receives already lists them; outputs cached from a saved state are then scheduled for
        // insertion.
        this.rebuildPatterns();
        super.onReady();
        this.wakeForCachedOutputs();
    }

    @Override
    public Set<EnumFacing> getGridConnectableSides(BlockOrientation orientation)
    {
        return CONNECTABLE_SIDES;
    }

    @Override
    public void onMainNodeStateChanged(IGridNodeListener.State state)
    {
        // The pattern list is refreshed on every node state change except grid boot.
        if (state != IGridNodeListener.State.GRID_BOOT) {
            ICraftingProvider.requestUpdate(this.getMainNode());
        }
        this.wakeForCachedOutputs();
    }

    @Override
    public ItemStack getItemFromTile()
    {
        return new ItemStack(BlockAEChisel.getITEM_BLOCK());
    }

    public AppEngInternalInventory getInternalInventory()
    {
        return inventory;
    }

    public IUpgradeInventory getUpgrades()
    {
        return upgrades;
    }

    public int getMarkerSlots()
    {
        // One marker slot is always open, plus one per pattern expansion card up to MAX_UPGRADES:
        // 0 cards gives 1 slot, 2 cards give 3, and 5 cards would still give 4.
        return 1 + Math.min(
            MAX_UPGRADES,
            this.upgrades.getInstalledUpgrades(AEItems.PATTERN_EXPANSION_CARD.item())
        );
    }

    private void onUpgradesChanged()
    {
        // Rebuilding also clears markers that sit in slots no longer unlocked after a card is
        // removed.
        if (!this.isClientSide()) {
            this.rebuildPatterns();
            this.saveChanges();
        }
    }

    @Override
    public void saveChangedInventory(AppEngInternalInventory inventory)
    {
        this.saveChanges();
    }

    @Override
    public void onChangeInventory(AppEngInternalInventory inventory, int slot)
    {
        if (!this.isClientSide()) {
            this.rebuildPatterns();
        }
    }

    public boolean isClientSide()
    {
        return this.field_145850_b != null && this.field_145850_b.field_72995_K;
    }

    public int getParallel()
    {
        return parallel;
    }

    public void setParallel(int parallel)
    {
        // Values below 1 become 1, and an unchanged value returns early without a rebuild or save.
        int value = Math.max(1, parallel);
        if (this.parallel == value) {
            return;
        }

        this.parallel = value;
        // Same test as isClientSide, inverted: only on the server is the list rebuilt and saved at
        // once; elsewhere the new value is just stored and used by the next rebuild.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            this.rebuildPatterns();
            this.saveChanges();
        }
    }

    /**
     * Builds a fresh pattern list from the marker slots and swaps it in as an unmodifiable list,
     * then asks the grid to reread the patterns.
     */
    private void rebuildPatterns()
    {
        final ICarvingRegistry registry = CarvingUtils.getChiselRegistry();
        final ObjectArrayList<ChiselPatternDetails> patterns = new ObjectArrayList<>();
        final ObjectOpenHashSet<AEItemKey> inputs = new ObjectOpenHashSet<>();

        for (int slot = 0; slot < this.inventory.size(); slot++) {
            ItemStack stack = this.inventory.getStackInSlot(slot);
            if (stack.func_190926_b()) {
                continue;
            }
            // Markers in locked slots are removed instead of being skipped, so they never produce
            // patterns.
            if (slot >= this.getMarkerSlots()) {
                this.inventory.setItemDirect(slot, ItemStack.field_190927_a);
                continue;
            }
            // Without a chisel registry no patterns can be built, but the markers are left in
            // place.
            if (registry == null) {
                continue;
            }

            AEItemKey input = AEItemKey.of(stack);
            List<ChiselPatternDetails> options = ChiselPatternDetails.createPatterns(
                input,
                registry.getItemsForChiseling(stack),
                this.parallel
            );

            // A marker with no chisel variants is cleared; a second marker of the same input adds
            // nothing, so duplicate slots never yield duplicate patterns.
            if (options.isEmpty()) {
                this.inventory.setItemDirect(slot, ItemStack.field_190927_a);
            } else if (inputs.add(input)) {
                patterns.addAll(options);
            }
        }

        this.patterns = Collections.unmodifiableList(patterns);
        ICraftingProvider.requestUpdate(this.getMainNode());
    }

    @Override
    public void saveAdditional(NBTTagCompound data)
    {
        super.saveAdditional(data);

        this.upgrades.writeToNBT(data, "upgrades");
        this.inventory.writeToNBT(data, "inv");
        data.func_74768_a("parallel", this.parallel);
        saveCache(data);
    }

    @Override
    public void loadTag(NBTTagCompound data)
    {
        super.loadTag(data);

        // A stored value below 1, including zero, is read as 1.
        this.parallel = Math.max(1, data.func_74762_e("parallel"));
        this.upgrades.readFromNBT(data, "upgrades");
        // The inventory is emptied first so slots missing from the tag do not keep old contents.
        this.inventory.clear();
        this.inventory.readFromNBT(data, "inv");
        loadCache(data);
        // If the node is not ready yet, onReady does the rebuild and the wake-up later.
        if (this.getMainNode().isReady()) {
            this.rebuildPatterns();
            this.wakeForCachedOutputs();
        }
    }

    @Override
    public List<ChiselPatternDetails> getAvailablePatterns()
    {
        // While the node is offline the grid is offered no patterns.
        return this.getMainNode().isOnline() ? this.patterns : List.of();
    }

    @Override
    public @Nullable IGrid getGrid()
    {
        return this.getMainNode().getGrid();
    }

    @Override
    public InternalInventory getTerminalPatternInventory()
    {
        return this.terminalPatterns;
    }

    @Override
    public boolean containsPattern(AEItemKey definition)
    {
        // Matches by the pattern's definition key, a linear scan of the current list.
        for (ChiselPatternDetails pattern : this.patterns) {
            if (pattern.getDefinition().equals(definition)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isReadOnly()
    {
        return true;
    }

    @Override
    public PatternContainerGroup getTerminalGroup()
    {
        // Groups this machine in terminals under its own item icon, with the custom name if set or
        // the translated block name otherwise.
        return new PatternContainerGroup(
            AEItemKey.of(this.getItemFromTile()),
            this.hasCustomName()
                ? new TextComponentString(this.getCustomName())
                : new TextComponentTranslation("tile.ae_chisel.ae_chisel.name"),
            List.of()
        );
    }

    @Override
    public void openTerminalPatternContainerGui(EntityPlayer player)
    {
        // Same test as isClientSide, inverted, so the GUI is opened only from the server side.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            player.openGui(
                AppliedChisel.instance,
                0,
                this.field_145850_b,
                this.field_174879_c.func_177958_n(),
                this.field_174879_c.func_177956_o(),
                this.field_174879_c.func_177952_p()
            );
        }
    }

    @Override
    public int getPatternPriority()
    {
        return 1;
    }

    /**
     * Consumes the inputs and queues the outputs instantly; nothing is crafted over time, the tick
     * only delivers the cached results.
     */
    @Override
    public boolean pushPattern(IPatternDetails details, KeyCounter[] inputHolder, int multiplier)
    {
        // Exactly one input counter is accepted, and only while the node is active.
        if (!this.getMainNode().isActive() || multiplier <= 0 || inputHolder.length != 1
            || inputHolder[0] == null) {
            return false;
        }

        ChiselPatternDetails pattern = this.findPattern(details);
        if (pattern == null) {
            return false;
        }

        // Total output of this push: parallel 8 with multiplier 3 gives 24, and the counter must
        // then hold exactly 24 of the pattern's input.
        long amount = (long) pattern.parallel() * multiplier;
        long cached = this.cache.getLong(pattern.output());
        // The first check keeps the cached count from overflowing a long when amount is added.
        if (amount > Long.MAX_VALUE - cached || inputHolder[0].get(pattern.input()) != amount) {
            return false;
        }

        // Any other key with a non-zero count rejects the push, so stray inputs are never
        // swallowed.
        for (Object2LongMap.Entry<AEKey> input : inputHolder[0]) {
            if (input.getLongValue() != 0 && !input.getKey().equals(pattern.input())) {
                return false;
            }
        }

        this.cache.addTo(pattern.output(), amount);
        // Clearing the holder tells the caller the inputs were taken.
        inputHolder[0].clear();
        this.saveChanges();
        this.wakeForCachedOutputs();
        return true;
    }

    @Override
    public boolean canMergePatternPush(IPatternDetails details)
    {
        return this.findPattern(details) != null;
    }

    @Override
    public int getMaxPatternPushMultiplier(IPatternDetails details, int maxMultiplier)
    {
        if (!this.getMainNode().isActive() || maxMultiplier <= 0) {
            return 0;
        }

        ChiselPatternDetails pattern = this.findPattern(details);
        if (pattern == null) {
            return 0;
        }

        // How many more pushes fit before the cached output count would overflow; with an empty
        // cache and parallel 8 this is Long.MAX_VALUE / 8, and taking the minimum with
        // maxMultiplier keeps the int cast in range.
        long capacity = (Long.MAX_VALUE - this.cache.getLong(pattern.output())) / pattern.parallel();
        return (int) Math.min(maxMultiplier, capacity);
    }

    /**
     * Maps a pattern from the grid back to one of this machine's current patterns, or null if it
     * is not a single input to single output pattern that matches by input key, output key and
     * amount.
     */
    private ChiselPatternDetails findPattern(IPatternDetails details)
    {
        IPatternDetails.IInput[] inputs = details.getInputs();
        List<GenericStack> outputs = details.getOutputs();
        if (inputs.length != 1 || outputs.size() != 1) {
            return null;
        }

        GenericStack[] variants = inputs[0].possibleInputs();
        GenericStack output = outputs.getFirst();
        long multiplier = inputs[0].getMultiplier();
        // Rejects zero or negative amounts and a product that would overflow; the input total must
        // equal the output amount, so a variant amount of 1 with multiplier 8 needs an output of
        // 8.
        if (variants.length != 1 || variants[0].amount() <= 0 || multiplier <= 0
            || variants[0].amount() > Long.MAX_VALUE / multiplier
            || variants[0].amount() * multiplier != output.amount()) {
            return null;
        }

        for (ChiselPatternDetails pattern : this.patterns) {
            if (pattern.input().equals(variants[0].what())
                && pattern.output().equals(output.what())
                && pattern.parallel() == output.amount()) {
                return pattern;
            }
        }

        return null;
    }

    @Override
    public boolean isBusy()
    {
        // The machine reports busy only while its node is inactive.
        return !this.getMainNode().isActive();
    }

    @Override
    @NotNull
    public TickingRequest getTickingRequest(@NotNull IGridNode node)
    {
        // Ticks every 1 to 20 ticks, starting asleep when there is nothing cached.
        return new TickingRequest(1, 20, this.cache.isEmpty());
    }

    @Override
    @NotNull
    public TickRateModulation tickingRequest(@NotNull IGridNode node, int ticksSinceLastCall)
    {
        // With an empty cache or an inactive node the tick goes to sleep; wakeForCachedOutputs
        // brings it back.
        if (this.cache.isEmpty() || !node.isActive()) {
            return TickRateModulation.SLEEP;
        }

        IGrid grid = node.grid();
        IEnergyService energy = grid.getEnergyService();
        MEStorageMonitor storage = grid.getStorageService().getInventory();
        boolean changed = false;

        ObjectIterator<Object2LongMap.Entry<AEKey>> iterator = this.cache.object2LongEntrySet().iterator();
        while (iterator.hasNext()) {
            Object2LongMap.Entry<AEKey> entry = iterator.next();
            long amount = entry.getLongValue();
            if (amount <= 0) {
                continue;
            }

            // Insertion may be partial when storage is full or power runs short.
            long inserted = StorageHelper.poweredInsert(energy, storage, entry.getKey(), amount, this.source);
            if (inserted > 0) {
                // A full insert drops the entry; a partial one keeps the rest, for example 100
                // cached and 60 inserted leaves 40.
                if (inserted == amount) {
                    iterator.remove();
                } else {
                    entry.setValue(amount - inserted);
                }
                changed = true;
            }
        }

        if (changed) {
            this.saveChanges();
        }

        // Sleeps once the cache is empty, ticks faster after any progress, and backs off when
        // nothing could be inserted.
        return this.cache.isEmpty()
            ? TickRateModulation.SLEEP
            : changed ? TickRateModulation.URGENT : TickRateModulation.SLOWER;
    }

    private void wakeForCachedOutputs()
    {
        // Alerts the tick manager only when there is cached output and an active node.
        if (!this.cache.isEmpty() && this.getMainNode().isActive()) {
            this.getMainNode().ifPresent((grid, node) -> grid.getTickManager().alertDevice(node));
        }
    }

    private void saveCache(NBTTagCompound data)
    {
        NBTTagList items = new NBTTagList();
        for (Object2LongMap.Entry<AEKey> entry : this.cache.object2LongEntrySet()) {
            // Non-positive counts are left out of the saved list.
            if (entry.getLongValue() <= 0) {
                continue;
            }
            items.func_74742_a(GenericStack.writeTag(new GenericStack(entry.getKey(), entry.getLongValue())));
        }
        data.func_74782_a("cacheItems", items);
    }

    private void loadCache(NBTTagCompound data)
    {
        this.cache.clear();
        // Reads only compound entries from the list; unreadable stacks and non-positive amounts
        // are skipped on load.
        NBTTagList items = data.func_150295_c("cacheItems", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            GenericStack stack = GenericStack.readTag(items.func_150305_b(i));
            if (stack != null && stack.amount() > 0) {
                this.cache.addTo(stack.what(), stack.amount());
            }
        }
    }

    @Override
    public void addAdditionalDrops(List<ItemStack> drops)
    {
        super.addAdditionalDrops(drops);
        // Copies of the installed cards are dropped with the block.
        for (ItemStack upgrade : this.upgrades) {
            if (!upgrade.func_190926_b()) {
                drops.add(upgrade.func_77946_l());
            }
        }

        // Cached outputs not yet inserted are dropped into the world as well.
        for (Object2LongMap.Entry<AEKey> entry : this.cache.object2LongEntrySet()) {
            entry.getKey().addDrops(entry.getLongValue(), drops, this.field_145850_b, this.field_174879_c);
        }
    }

    @Override
    public void clearContent()
    {
        // Empties the markers, the cards and the cached outputs together.
        super.clearContent();
        this.inventory.clear();
        this.upgrades.clear();
        this.cache.clear();
    }
}
