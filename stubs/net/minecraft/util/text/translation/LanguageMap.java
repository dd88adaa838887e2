// Stand-in for Minecraft 1.12.2's LanguageMap, with Forge's inject for a mod's .lang file.
package net.minecraft.util.text.translation;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class LanguageMap {
    private static final LanguageMap INSTANCE = new LanguageMap();
    private final Map<String, String> entries = new HashMap<>();

    public static LanguageMap func_74808_a() { return INSTANCE; }

    public static void inject(InputStream in) {
        Scanner lines = new Scanner(in, "UTF-8");
        while (lines.hasNextLine()) {
            String[] entry = lines.nextLine().split("=", 2);
            if (entry.length == 2 && !entry[0].startsWith("#")) INSTANCE.entries.put(entry[0].trim(), entry[1]);
        }
    }

    /** translateKey: an unknown key stays as it is */
    public String func_74805_b(String key) { return entries.getOrDefault(key, key); }
}
