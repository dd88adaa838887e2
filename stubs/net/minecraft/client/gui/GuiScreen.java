// Stand-in for Minecraft 1.12.2's GuiScreen, with key and click hooks for the host.
package net.minecraft.client.gui;

import java.io.*;

import net.minecraft.client.*;

public class GuiScreen {
    public void handleKeyboardInput(char character, int key) throws IOException { func_73869_a(character, key); }
    public void handleMouseInput(int x, int y, int button) throws IOException { func_73864_a(x, y, button); }
    public void func_73876_c() {}
    public void func_146281_b() {}
    protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException {}

    protected void func_73869_a(char character, int key) throws IOException {
        if (key == 1) Minecraft.func_71410_x().func_147108_a(null);
    }
}
