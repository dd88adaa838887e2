// Stand-in for AE2's WidgetContainer: a screen's widgets; a text field takes its position from
// the style doc.
package ae2.client.gui;

import ae2.client.gui.style.ScreenStyle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiTextField;

public class WidgetContainer {
    private final ScreenStyle style;
    final List<GuiTextField> textFields = new ArrayList<>();

    public WidgetContainer(ScreenStyle style) { this.style = style; }

    public void add(String id, Object widget) {
        if (widget instanceof GuiTextField field) {
            field.field_146209_f = style.getWidget(id).left();
            field.field_146210_g = style.getWidget(id).top();
            textFields.add(field);
        }
    }
}
