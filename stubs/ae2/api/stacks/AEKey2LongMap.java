// Stand-in for AE2's AEKey2LongMap.
package ae2.api.stacks;

import it.unimi.dsi.fastutil.objects.*;

public interface AEKey2LongMap extends Object2LongMap<AEKey> {
    long addTo(AEKey key, long amount);

    class OpenHashMap extends Object2LongOpenHashMap<AEKey> implements AEKey2LongMap {}
}
