// Stand-in for Minecraft 1.12.2's GuiTextField: text, cursor, focus, validator and max length.
package net.minecraft.client.gui;

import java.util.function.Predicate;

public class GuiTextField {
    public int field_146209_f;
    public int field_146210_g;
    private final int width;
    private final int height;
    private String text = "";
    private int cursor;
    private int maxLength = 32;
    private boolean focused;
    private Predicate<String> validator = text -> true;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        field_146209_f = x;
        field_146210_g = y;
        this.width = width;
        this.height = height;
    }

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
        focused = x >= field_146209_f && x < field_146209_f + width && y >= field_146210_g && y < field_146210_g + height;
        return focused;
    }
}
