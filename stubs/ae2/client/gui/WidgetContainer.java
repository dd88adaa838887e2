// Stand-in for AE2's WidgetContainer; text fields take their position from the style doc.
package ae2.client.gui;

import ae2.client.gui.style.*;
import ae2.client.gui.widgets.*;

import java.util.*;

public class WidgetContainer {
    private final ScreenStyle style;
    final List<AETextField> textFields = new ArrayList<>();

    public WidgetContainer(ScreenStyle style) { this.style = style; }

    public void add(String id, Object widget) {
        // Other widgets are dropped here; AE2's WidgetContainer keeps every widget it is given.
        if (widget instanceof AETextField field) {
            field.x = style.getWidget(id).left();
            field.y = style.getWidget(id).top();
            textFields.add(field);
        }
    }
}
