// Stand-in for AE2's BlockOrientation; the one-node grid connects no sides.
package ae2.api.orientation;

public class BlockOrientation {}
