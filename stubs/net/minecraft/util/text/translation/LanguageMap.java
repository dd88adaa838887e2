// Stand-in for Minecraft 1.12.2's LanguageMap.
package net.minecraft.util.text.translation;

import java.io.*;
import java.util.*;

public class LanguageMap {
    private static final LanguageMap INSTANCE = new LanguageMap();
    private final Properties entries = new Properties();

    public static LanguageMap func_74808_a() { return INSTANCE; }
    /**
     * Read as ISO 8859-1 here; Minecraft reads UTF-8.
     */
    public static void inject(InputStream in) throws IOException { INSTANCE.entries.load(in); }
    public String func_74805_b(String key) { return entries.getProperty(key, key); }
}
