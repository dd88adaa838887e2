// Stand-in for AE2's IGrid: power, storage, a crafting view and a tick manager for one node.
package ae2.api.networking;

import ae2.api.crafting.*;
import ae2.api.networking.crafting.*;
import ae2.api.networking.energy.*;
import ae2.api.networking.ticking.*;
import ae2.api.storage.*;

import java.util.*;

public class IGrid {
    private final IGridNode node;
    private final IEnergyService energy;
    private final StorageService storage = new StorageService();
    private final TickManager ticks;
    private List<IPatternDetails> patterns = List.of();

    IGrid(IGridNode node) {
        this.node = node;
        this.energy = new IEnergyService(() -> node.listener.accept(IGridNodeListener.State.POWER));
        this.ticks = new TickManager();
    }

    public IEnergyService getEnergyService() { return energy; }
    public StorageService getStorageService() { return storage; }
    public TickManager getTickManager() { return ticks; }

    /** The crafting view, as of the last update */
    public List<IPatternDetails> getCraftingPatterns() { return patterns; }

    public void updatePatterns() { patterns = List.copyOf(node.getService(ICraftingProvider.class).getAvailablePatterns()); }

    public static class StorageService {
        private final MEStorageMonitor inventory = new MEStorageMonitor();

        public MEStorageMonitor getInventory() { return inventory; }
    }

    public class TickManager {
        private final IGridTickable device = node.getService(IGridTickable.class);
        private final TickingRequest request = device.getTickingRequest(node);
        private boolean sleeping = request.isSleeping();
        private int rate = request.minTickRate();
        private int wait;
        private int sinceLast;

        /**
         * Ignores its argument and wakes the one device, whereas AE2 wakes the node it is given.
         */
        public void alertDevice(IGridNode node) {
            sleeping = false;
            wait = 0;
        }

        public void tick() {
            sinceLast++;
            if (sleeping || --wait > 0) return;
            switch (device.tickingRequest(node, sinceLast)) {
                case SLEEP -> sleeping = true;
                case URGENT -> rate = request.minTickRate();
                case SLOWER -> rate = Math.min(request.maxTickRate(), rate + 1);
            }
            sinceLast = 0;
            wait = rate;
        }
    }
}
