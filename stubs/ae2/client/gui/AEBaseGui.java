// Stand-in for AE2's AEBaseGui and Minecraft 1.12.2's GuiContainer under it.
package ae2.client.gui;

import ae2.client.gui.style.*;
import ae2.client.gui.widgets.*;
import ae2.container.*;

import java.io.*;

import net.minecraft.client.gui.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;

public class AEBaseGui<C extends AEBaseContainer> extends GuiScreen {
    protected final C container;
    protected final ScreenStyle style;
    protected final WidgetContainer widgets;

    public AEBaseGui(C container, InventoryPlayer playerInventory, ScreenStyle style) {
        this.container = container;
        this.style = style;
        this.widgets = new WidgetContainer(style);
    }

    /** hoveredSlot: the host sets the slot under the pointer */
    public Slot field_147006_u;
    /** checkHotbarKeys: keys 1-9 over a slot are taken as a swap with the hotbar, empty here */
    protected boolean func_146983_a(int key) { return field_147006_u != null && key >= 2 && key <= 10; }
    /** In one process the screen's container syncs itself, as the server's would each tick */
    @Override public void func_73876_c() { container.broadcastChanges(); }
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY, float partialTicks) {}

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException {
        // Only text fields see the press here, while GuiContainer also handles clicks on slots.
        for (AETextField field : widgets.textFields) field.func_146192_a(mouseX, mouseY, button);
    }

    @Override
    protected void func_73869_a(char character, int key) throws IOException {
        for (AETextField field : widgets.textFields) {
            if (field.func_146201_a(character, key)) return;
        }
        // Only Escape closes the screen here, while GuiContainer also closes on the inventory key.
        super.func_73869_a(character, key);
    }
}
