// Stand-in for AE2's StorageHelper: an insert paid with one unit of grid power per item.
package ae2.api.storage;

import ae2.api.networking.energy.*;
import ae2.api.stacks.*;
import ae2.me.helpers.*;

public class StorageHelper {
    /**
     * Ignores source, which AE2 passes to storage.
     */
    public static long poweredInsert(IEnergyService energy, MEStorageMonitor storage, AEKey what, long amount, MachineSource source) {
        long paid = (long) energy.extractAEPower(storage.insert(what, amount, true), true);
        energy.extractAEPower(paid, false);
        return storage.insert(what, paid, false);
    }
}
