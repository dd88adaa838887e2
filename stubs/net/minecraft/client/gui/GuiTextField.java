// Stand-in for Minecraft 1.12.2's GuiTextField: text, cursor, focus, validator and max length.
package net.minecraft.client.gui;

import java.util.function.Predicate;

public class GuiTextField {
    public int field_146209_f;
    public int field_146210_g;
    public final int field_146218_h;
    public final int field_146219_i;
    private String text = "";
    private int cursor;
    private int maxLength = 32;
    private boolean focused;
    private Predicate<String> validator = text -> true;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        field_146209_f = x;
        field_146210_g = y;
        field_146218_h = width;
        field_146219_i = height;
    }

    public String func_146179_b() { return text; }
    public boolean func_146206_l() { return focused; }
    public void func_146195_b(boolean focused) { this.focused = focused; }
    public void func_146203_f(int length) { maxLength = length; }
    public void func_175205_a(Predicate<String> validator) { this.validator = validator; }

    public void func_146180_a(String text) {
        if (validator.test(text)) {
            this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
            cursor = this.text.length();
        }
    }

    /** Puts the text at the cursor, within the max length, if the validator takes the result */
    private void write(String added, int from, int to) {
        String result = text.substring(0, from) + added + text.substring(to);
        if (result.length() <= maxLength && validator.test(result)) {
            text = result;
            cursor = from + added.length();
        }
    }

    /** textboxKeyTyped: backspace (14), delete (211), home (199), end (207) and printable characters */
    public boolean func_146201_a(char character, int key) {
        if (!focused) return false;
        switch (key) {
            case 14 -> { if (cursor > 0) write("", cursor - 1, cursor); }
            case 211 -> { if (cursor < text.length()) write("", cursor, cursor + 1); }
            case 199 -> cursor = 0;
            case 207 -> cursor = text.length();
            default -> {
                if (character < ' ' || character == 127 || character == '\u00a7') return false;
                write(String.valueOf(character), cursor, cursor);
            }
        }
        return true;
    }

    /** mouseClicked: a click inside focuses the field, a click elsewhere unfocuses it */
    public boolean func_146192_a(int x, int y, int button) {
        focused = x >= field_146209_f && x < field_146209_f + field_146218_h
            && y >= field_146210_g && y < field_146210_g + field_146219_i;
        return focused;
    }
}
