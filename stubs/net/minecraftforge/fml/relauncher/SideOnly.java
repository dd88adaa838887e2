// Stand-in for Forge 1.12.2's SideOnly; this one-process stand-in loads both sides.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
    Side value();
}
