// Stand-in for AE2's AETextField: a text field with a tooltip.
package ae2.client.gui.widgets;

import ae2.client.gui.style.ScreenStyle;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.text.ITextComponent;

public class AETextField extends GuiTextField {
    private List<ITextComponent> tooltip;

    public AETextField(ScreenStyle style, FontRenderer font, int x, int y, int width, int height) { super(0, font, x, y, width, height); }
    public void setTooltipMessage(List<ITextComponent> tooltip) { this.tooltip = tooltip; }
}
