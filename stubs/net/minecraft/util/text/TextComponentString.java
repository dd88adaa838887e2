// Stand-in for Minecraft 1.12.2's TextComponentString.
package net.minecraft.util.text;

public record TextComponentString(String text) implements ITextComponent {
    @Override public String func_150260_c() { return text; }
}
