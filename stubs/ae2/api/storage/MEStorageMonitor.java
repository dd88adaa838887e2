// Stand-in for AE2's MEStorageMonitor.
package ae2.api.storage;

import ae2.api.stacks.*;

public class MEStorageMonitor {
    private final KeyCounter stored = new KeyCounter();
    private long capacity = Long.MAX_VALUE;
    private long used;

    public void setCapacity(long capacity) { this.capacity = capacity; }
    public KeyCounter getAvailableStacks() { return stored; }

    public long insert(AEKey what, long amount, boolean simulate) {
        long inserted = Math.max(0, Math.min(amount, capacity - used));
        if (!simulate) {
            stored.add(what, inserted);
            used += inserted;
        }
        return inserted;
    }
}
