// Stand-in for AE2's IGridNodeListener: why a node's state changed.
package ae2.api.networking;

public interface IGridNodeListener {
    /**
     * AE2 also reports CHANNEL changes.
     */
    enum State { POWER, GRID_BOOT }
}
