// Stand-in for AE2's ScreenStyle: a screen's images and widget positions, from its style doc.
package ae2.client.gui.style;

import java.util.Map;
import java.util.Objects;

public class ScreenStyle {
    private Map<String, Blitter> images;
    private Map<String, Position> widgets;

    public Blitter getImage(String id) { return Objects.requireNonNull(images.get(id), id); }
    public Position getWidget(String id) { return Objects.requireNonNull(widgets.get(id), id); }

    public record Position(int left, int top) {}
}
