// Stand-in for Chisel's CarvingUtils: the registry is null until the host (Chisel) sets one.
package team.chisel.api.carving;

public class CarvingUtils {
    public static ICarvingRegistry chisel;

    public static ICarvingRegistry getChiselRegistry() { return chisel; }
}
