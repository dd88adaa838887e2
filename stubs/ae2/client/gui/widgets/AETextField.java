// Stand-in for AE2's AETextField with Minecraft 1.12.2's GuiTextField under it: text, cursor,
// focus, validator, max length and a tooltip.
package ae2.client.gui.widgets;

import ae2.client.gui.style.ScreenStyle;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class AETextField {
    public int x;
    public int y;
    private final int width;
    private final int height;
    private String text = "";
    private int cursor;
    private int maxLength = 32;
    private boolean focused;
    private Predicate<String> validator = text -> true;
    private List<ITextComponent> tooltip;

    public AETextField(ScreenStyle style, FontRenderer font, int x, int y, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setTooltipMessage(List<ITextComponent> tooltip) { this.tooltip = tooltip; }
    public String func_146179_b() { return text; }
    public boolean func_146206_l() { return focused; }
    public void func_146195_b(boolean focused) { this.focused = focused; }
    public void func_146203_f(int length) { maxLength = length; }
    public void func_175205_a(Predicate<String> validator) { this.validator = validator; }
    public void func_146180_a(String text) { replace(0, this.text.length(), text); }

    /** Replaces from..to with the text, if the result fits and the validator takes it */
    private void replace(int from, int to, String with) {
        String result = text.substring(0, from) + with + text.substring(to);
        if (result.length() <= maxLength && validator.test(result)) {
            text = result;
            cursor = from + with.length();
        }
    }

    /** textboxKeyTyped: backspace (14), delete (211), home (199) and printable characters */
    public boolean func_146201_a(char character, int key) {
        if (!focused) return false;
        if (key == 14 && cursor > 0) replace(cursor - 1, cursor, "");
        else if (key == 211 && cursor < text.length()) replace(cursor, cursor + 1, "");
        else if (key == 199) cursor = 0;
        else if (character >= ' ' && character != 127) replace(cursor, cursor, String.valueOf(character));
        else return key == 14 || key == 211;
        return true;
    }

    /** mouseClicked: a click inside focuses the field, one elsewhere unfocuses it */
    public boolean func_146192_a(int x, int y, int button) {
        focused = x >= this.x && x < this.x + width && y >= this.y && y < this.y + height;
        return focused;
    }
}
