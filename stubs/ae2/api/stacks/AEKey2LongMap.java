// Stand-in for AE2's AEKey2LongMap: amounts by key, on fastutil's open hash map.
package ae2.api.stacks;

import it.unimi.dsi.fastutil.objects.Object2LongMap;
import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;

public interface AEKey2LongMap extends Object2LongMap<AEKey> {
    long addTo(AEKey key, long amount);

    class OpenHashMap extends Object2LongOpenHashMap<AEKey> implements AEKey2LongMap {}
}
