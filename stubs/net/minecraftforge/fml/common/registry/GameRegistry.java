// Stand-in for Forge 1.12.2's GameRegistry: keeps the tile entity classes it is given.
package net.minecraftforge.fml.common.registry;

import java.util.*;

import net.minecraft.tileentity.*;
import net.minecraft.util.*;

public class GameRegistry {
    public static final HashMap<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new HashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation name) { TILE_ENTITIES.put(name, type); }
}
