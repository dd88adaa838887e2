// Stand-in for AE2's WidgetContainer: a screen's widgets; a text field takes its position from
// the style doc.
package ae2.client.gui;

import ae2.client.gui.style.ScreenStyle;
import ae2.client.gui.widgets.AETextField;

import java.util.ArrayList;
import java.util.List;

public class WidgetContainer {
    private final ScreenStyle style;
    final List<AETextField> textFields = new ArrayList<>();

    public WidgetContainer(ScreenStyle style) { this.style = style; }

    public void add(String id, Object widget) {
        if (widget instanceof AETextField field) {
            field.x = style.getWidget(id).left();
            field.y = style.getWidget(id).top();
            textFields.add(field);
        }
    }
}
