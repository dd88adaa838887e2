// Stand-in for AE2's IGridTickable.
package ae2.api.networking.ticking;

import ae2.api.networking.*;

public interface IGridTickable {
    TickingRequest getTickingRequest(IGridNode node);
    TickRateModulation tickingRequest(IGridNode node, int ticksSinceLastCall);
}
