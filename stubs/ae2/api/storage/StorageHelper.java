// Stand-in for AE2's StorageHelper: an insert paid with one unit of grid power per item.
package ae2.api.storage;

import ae2.api.networking.energy.IEnergyService;
import ae2.api.stacks.AEKey;
import ae2.me.helpers.MachineSource;

public class StorageHelper {
    public static long poweredInsert(IEnergyService energy, MEStorageMonitor storage, AEKey what, long amount,
                                     MachineSource source) {
        long fits = storage.insert(what, amount, true);
        long paid = (long) energy.extractAEPower(fits, true);
        long inserted = storage.insert(what, paid, false);
        energy.extractAEPower(inserted, false);
        return inserted;
    }
}
