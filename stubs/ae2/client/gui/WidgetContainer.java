// Stand-in for AE2's WidgetContainer: a screen's widgets by id; a text field takes its position
// from the style doc.
package ae2.client.gui;

import ae2.client.gui.style.ScreenStyle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiTextField;

public class WidgetContainer {
    private final ScreenStyle style;
    private final Map<String, Object> widgets = new LinkedHashMap<>();

    public WidgetContainer(ScreenStyle style) { this.style = style; }

    public void add(String id, Object widget) {
        if (widget instanceof GuiTextField field) {
            ScreenStyle.Position position = style.getWidget(id);
            field.field_146209_f = position.left();
            field.field_146210_g = position.top();
        }
        widgets.put(id, widget);
    }

    public List<GuiTextField> textFields() {
        return widgets.values().stream().filter(GuiTextField.class::isInstance).map(GuiTextField.class::cast).toList();
    }
}
