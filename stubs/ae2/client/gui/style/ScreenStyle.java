// Stand-in for AE2's ScreenStyle: a screen's images and widget positions, from its style doc.
package ae2.client.gui.style;

import java.util.Map;

public class ScreenStyle {
    private Map<String, Blitter> images = Map.of();
    private Map<String, Position> widgets = Map.of();

    public Blitter getImage(String id) { return require(images.get(id), id); }

    public Position getWidget(String id) { return require(widgets.get(id), id); }

    private static <T> T require(T value, String id) {
        if (value == null) throw new IllegalStateException("The style doc has no '" + id + "'");
        return value;
    }

    public record Position(int left, int top) {}
}
