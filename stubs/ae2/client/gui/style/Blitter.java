// Stand-in for AE2's Blitter: an image of the style doc and where it goes; drawing is not rebuilt.
package ae2.client.gui.style;

public class Blitter {
    private String texture;
    private int[] src;
    private int destX;
    private int destY;

    public Blitter copy() {
        Blitter copy = new Blitter();
        copy.texture = texture;
        copy.src = src;
        return copy;
    }

    public Blitter dest(int x, int y) {
        destX = x;
        destY = y;
        return this;
    }

    public void blit() {}
}
