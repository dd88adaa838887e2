// Stand-in for AE2's IGrid: a one-node grid with stored power, a storage, a crafting view and a
// tick manager.
package ae2.api.networking;

import ae2.api.crafting.IPatternDetails;
import ae2.api.networking.crafting.ICraftingProvider;
import ae2.api.networking.energy.IEnergyService;
import ae2.api.networking.ticking.IGridTickable;
import ae2.api.networking.ticking.TickingRequest;
import ae2.api.storage.MEStorageMonitor;

import java.util.List;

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

    /** The crafting view: the patterns the node's provider offered at its last update */
    public List<IPatternDetails> getCraftingPatterns() { return patterns; }

    public void updatePatterns() { patterns = List.copyOf(node.getService(ICraftingProvider.class).getAvailablePatterns()); }

    public static class StorageService {
        private final MEStorageMonitor inventory = new MEStorageMonitor();

        public MEStorageMonitor getInventory() { return inventory; }
    }

    /** Calls the node's IGridTickable every rate ticks, the rate following its answers */
    public class TickManager {
        private final IGridTickable device = node.getService(IGridTickable.class);
        private final TickingRequest request = device.getTickingRequest(node);
        private boolean sleeping = request.isSleeping();
        private int rate = request.minTickRate();
        private int wait;
        private int sinceLast;

        public void alertDevice(IGridNode node) {
            sleeping = false;
            wait = 0;
        }

        /** One game tick */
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
