// Stand-in for Forge 1.12.2's NetworkRegistry: keeps each mod's GUI handler.
package net.minecraftforge.fml.common.network;

import java.util.*;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    public final HashMap<Object, IGuiHandler> handlers = new HashMap<>();

    /**
     * The handler is stored under the mod object itself, with no lookup of its mod container as
     * Forge does.
     */
    public void registerGuiHandler(Object mod, IGuiHandler handler) { handlers.put(mod, handler); }
}
