// Stand-in for Forge 1.12.2's IForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.util.*;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V> {
        private ResourceLocation name;

        @SuppressWarnings("unchecked")
        public final V setRegistryName(String name) {
            // A second call overwrites the name here, where Forge throws once a name is set.
            this.name = new ResourceLocation(name);
            return (V) this;
        }

        @Override public final ResourceLocation getRegistryName() { return name; }
    }
}
