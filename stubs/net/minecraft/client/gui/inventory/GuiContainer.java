// Stand-in for Minecraft 1.12.2's GuiContainer.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public class GuiContainer extends GuiScreen {
    public final Container field_147002_h;

    public GuiContainer(Container container) { field_147002_h = container; }

    /** checkHotbarKeys: the stand-in tracks no hovered slot, so no key swaps into the hotbar */
    protected boolean func_146983_a(int key) { return false; }
}
