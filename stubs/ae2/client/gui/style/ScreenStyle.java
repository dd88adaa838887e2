// Stand-in for AE2's ScreenStyle.
package ae2.client.gui.style;

import java.util.Map;

public class ScreenStyle {
    private Map<String, Blitter> images;
    private Map<String, Position> widgets;

    /**
     * An unknown id gives null in this stub, unlike AE2, which throws.
     */
    public Blitter getImage(String id) { return images.get(id); }
    public Position getWidget(String id) { return widgets.get(id); }

    public record Position(int left, int top) {}
}
