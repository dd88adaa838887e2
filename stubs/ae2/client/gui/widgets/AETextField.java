// Stand-in for AE2's AETextField and Minecraft 1.12.2's GuiTextField under it.
package ae2.client.gui.widgets;

import ae2.client.gui.style.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.gui.*;
import net.minecraft.util.text.*;

public class AETextField {
    public int x;
    public int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private Predicate<String> validator = text -> true;

    public AETextField(ScreenStyle style, FontRenderer font, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Tooltips are not drawn here */
    public void setTooltipMessage(List<ITextComponent> tooltip) {}
    public String func_146179_b() { return text; }
    public boolean func_146206_l() { return focused; }
    public void func_146195_b(boolean focused) { this.focused = focused; }
    public void func_146203_f(int length) { maxLength = length; }
    public void func_175205_a(Predicate<String> validator) { this.validator = validator; }
    /** setText: kept only if the validator takes it and it fits */
    public void func_146180_a(String text) {
        // GuiTextField cuts too-long text to the limit instead of dropping it.
        if (text.length() <= maxLength && validator.test(text)) this.text = text;
    }

    /** textboxKeyTyped: backspace (14) and printable characters, at the end of the text */
    public boolean func_146201_a(char character, int key) {
        if (!focused) return false;
        // GuiTextField refuses '§' when typed; this stub takes it.
        if (key == 14) func_146180_a(text.isEmpty() ? text : text.substring(0, text.length() - 1));
        else if (character >= ' ' && character != 127) func_146180_a(text + character);
        else return false;
        return true;
    }

    public boolean func_146192_a(int x, int y, int button) {
        // GuiTextField returns true only for the left button inside; here any button does.
        focused = x >= this.x && x < this.x + width && y >= this.y && y < this.y + height;
        return focused;
    }
}
