// Stand-in for AE2's MEStorageMonitor: stored amounts by key, within a capacity.
package ae2.api.storage;

import ae2.api.stacks.AEKey;
import ae2.api.stacks.KeyCounter;

public class MEStorageMonitor {
    private final KeyCounter stored = new KeyCounter();
    private long free = Long.MAX_VALUE;

    /** Set before anything is stored */
    public void setCapacity(long capacity) { free = capacity; }
    public KeyCounter getAvailableStacks() { return stored; }

    /** What is, or in a simulation would be, inserted */
    public long insert(AEKey what, long amount, boolean simulate) {
        long inserted = Math.min(amount, free);
        if (!simulate) {
            stored.add(what, inserted);
            free -= inserted;
        }
        return inserted;
    }
}
