// Stand-in for Minecraft 1.12.2's TextComponentTranslation.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.*;

public record TextComponentTranslation(String key) implements ITextComponent {
    /**
     * No format arguments are filled in, unlike Minecraft's.
     */
    @Override public String func_150260_c() { return LanguageMap.func_74808_a().func_74805_b(key); }
}
