// Stand-in for AE2's MEStorageMonitor: stored amounts by key, within a capacity.
package ae2.api.storage;

import ae2.api.stacks.AEKey;
import ae2.api.stacks.KeyCounter;

public class MEStorageMonitor {
    private final KeyCounter stored = new KeyCounter();
    private long capacity = Long.MAX_VALUE;
    private long total;

    public void setCapacity(long capacity) { this.capacity = capacity; }

    /** What was, or in a simulation would be, inserted */
    public long insert(AEKey what, long amount, boolean simulate) {
        long inserted = Math.max(0, Math.min(amount, capacity - total));
        if (!simulate && inserted > 0) {
            stored.add(what, inserted);
            total += inserted;
        }
        return inserted;
    }

    public KeyCounter getAvailableStacks() { return stored; }
}
