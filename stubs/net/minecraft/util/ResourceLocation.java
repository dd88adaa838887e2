// Stand-in for Minecraft 1.12.2's ResourceLocation.
package net.minecraft.util;

public record ResourceLocation(String domain, String path) {
    /**
     * A name without ':' throws here; Minecraft uses the minecraft domain.
     */
    public ResourceLocation(String name) { this(name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1)); }
    @Override public String toString() { return domain + ":" + path; }
}
