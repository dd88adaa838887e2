// Stand-in for Forge 1.12.2's IForgeRegistry: keeps what it is given, by registry name.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.*;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private final HashMap<ResourceLocation, V> entries = new HashMap<>();

    /**
     * A null registry name is accepted here, while Forge's registry rejects it.
     */
    public void register(V value) { entries.put(value.getRegistryName(), value); }
    public V getValue(ResourceLocation name) { return entries.get(name); }
}
