// Stand-in for Minecraft 1.12.2's Minecraft client.
package net.minecraft.client;

import net.minecraft.client.gui.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public void func_147108_a(GuiScreen screen) {
        GuiScreen old = field_71462_r;
        // The new screen is not set up here, as Minecraft would do.
        field_71462_r = screen;
        if (old != null) old.func_146281_b();
    }
}
