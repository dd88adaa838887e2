// Stand-in for AE2's IGridNode and IManagedGridNode in one, in its own one-node grid.
package ae2.api.networking;

import java.util.*;
import java.util.function.*;

public class IGridNode {
    private final HashMap<Class<?>, Object> services = new HashMap<>();
    final Consumer<IGridNodeListener.State> listener;
    private IGrid grid;

    public IGridNode(Consumer<IGridNodeListener.State> listener) { this.listener = listener; }

    /** A one-node grid has no idle drain and always grants its channel, so these change nothing */
    public IGridNode setIdlePowerUsage(double usage) { return this; }
    public IGridNode setFlags(GridFlags... flags) { return this; }

    public <T> IGridNode addService(Class<T> type, T service) {
        services.put(type, service);
        return this;
    }

    public <T> T getService(Class<T> type) { return type.cast(services.get(type)); }

    /**
     * Builds a private grid at once; in AE2 a node joins the grid of its connected nodes.
     */
    public void create() {
        grid = new IGrid(this);
        listener.accept(IGridNodeListener.State.GRID_BOOT);
    }

    public boolean isReady() { return grid != null; }
    public boolean isOnline() { return isReady() && grid.getEnergyService().getStoredPower() > 0; }
    public boolean isActive() { return isOnline(); }
    public IGrid getGrid() { return grid; }
    public IGrid grid() { return grid; }

    public void ifPresent(BiConsumer<IGrid, IGridNode> action) {
        if (grid != null) action.accept(grid, this);
    }
}
