// Stand-in for AE2's KeyCounter.
package ae2.api.stacks;

import it.unimi.dsi.fastutil.objects.*;

import java.util.*;

public class KeyCounter implements Iterable<Object2LongMap.Entry<AEKey>> {
    private final Object2LongOpenHashMap<AEKey> amounts = new Object2LongOpenHashMap<>();

    public void add(AEKey key, long amount) { amounts.addTo(key, amount); }
    public long get(AEKey key) { return amounts.getLong(key); }
    public void clear() { amounts.clear(); }
    @Override public Iterator<Object2LongMap.Entry<AEKey>> iterator() { return amounts.object2LongEntrySet().iterator(); }
}
