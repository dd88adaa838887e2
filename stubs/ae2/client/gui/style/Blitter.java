// Stand-in for AE2's Blitter: an image of the style doc and where it goes; drawing is not rebuilt.
package ae2.client.gui.style;

public record Blitter(String texture, int[] src, int destX, int destY) {
    public Blitter copy() { return this; }
    public Blitter dest(int x, int y) { return new Blitter(texture, src, x, y); }
    public void blit() {}
}
