// Stand-in for Minecraft 1.12.2's GuiContainer.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public class GuiContainer extends GuiScreen {
    public GuiContainer(Container container) {}

    /** checkHotbarKeys: the stand-in tracks no hovered slot, so no key moves a stack */
    protected boolean func_146983_a(int key) { return false; }
}
