/*
 * Container for the chisel tile that adds one ghost config slot per possible marker, the tile's
 * upgrade slots and the player inventory. The parallel and marker counts are synced to the client
 * through GuiSync fields. On the server, broadcastChanges reloads both from the tile before each
 * sync pass. The client changes parallel through setParallel, which sends a named action that the
 * server applies to the tile.
 */
package com.torretix.ae_chisel.client;

import ae2.container.AEBaseContainer;
import ae2.container.SlotSemantics;
import ae2.container.guisync.GuiSync;
import ae2.container.slot.FakeSlot;

import com.torretix.ae_chisel.common.TileEntityAEChisel;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class ContainerAEChisel extends AEBaseContainer {

    private static final String SET_PARALLEL = "setParallel";
    private final TileEntityAEChisel tile;

    @GuiSync(0)
    public int parallel;

    @GuiSync(1)
    public int markerSlots;

    public ContainerAEChisel(InventoryPlayer inventory, TileEntityAEChisel tile) {
        super(inventory, tile);
        this.tile = tile;
        this.parallel = tile.getParallel();
        this.markerSlots = tile.getMarkerSlots();

        for (int i = 0; i < TileEntityAEChisel.MAX_MARKERS; i++) {
            final int marker = i;
            // Slots are spaced 18 pixels apart starting at x 53, so marker 0 sits at 53 and marker
            // 2 at 89.
            addSlot(new FakeSlot(tile.getInternalInventory(), marker, 53 + (18 * marker), 33) {
                @Override
                public boolean isSlotEnabled() {
                    // Slots past the current marker count stay disabled, so with 2 markers only
                    // indices 0 and 1 can be used.
                    return super.isSlotEnabled() && marker < ContainerAEChisel.this.getMarkerSlots();
                }

                @Override
                public void func_75215_d(ItemStack stack) {
                    // A non-empty stack is replaced by a copy sized to one, so the ghost slot
                    // holds a single item and the incoming stack keeps its count.
                    if (!stack.func_190926_b()) {
                        stack = stack.func_77946_l();
                        stack.func_190920_e(1);
                    }
                    super.func_75215_d(stack);
                }
            }, SlotSemantics.CONFIG);
        }

        this.setupUpgrades(tile.getUpgrades());
        this.addPlayerInventorySlots(8, 84);

        registerClientAction(SET_PARALLEL, Integer.class, value -> {
            // Null payloads are ignored, and so are players for whom func_75145_c fails.
            if (value != null && func_75145_c(getPlayer())) {
                tile.setParallel(value);
            }
        });
    }

    public TileEntityAEChisel getTile() {
        return tile;
    }

    public int getMarkerSlots() {
        // The client reads the synced field, while the server reads the tile directly.
        return isClientSide() ? markerSlots : tile.getMarkerSlots();
    }

    public void setParallel(int parallel) {
        // Values below 1 are raised to 1, so 0 or -5 become 1. An unchanged value sends no action.
        parallel = Math.max(1, parallel);
        if (this.parallel != parallel) {
            this.parallel = parallel;
            sendClientAction(SET_PARALLEL, parallel);
        }
    }

    @Override
    public void broadcastChanges() {
        // The tile values are copied before super so that the sync pass sends the current numbers.
        if (isServerSide()) {
            this.parallel = tile.getParallel();
            this.markerSlots = tile.getMarkerSlots();
        }
        super.broadcastChanges();
    }
}
