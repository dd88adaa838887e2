// Stand-in for Forge 1.12.2's mod loader: load makes the mod object, sets its @Mod.Instance
// field, injects its en_us.lang and calls its @Mod.EventHandler methods with pre-init.
package net.minecraftforge.fml.common;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.util.text.translation.LanguageMap;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    public static Object load(Class<?> modClass) throws Exception {
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        String lang = "/assets/" + modClass.getAnnotation(Mod.class).modid() + "/lang/en_us.lang";
        try (InputStream in = modClass.getResourceAsStream(lang)) {
            if (in != null) LanguageMap.inject(in);
        }
        for (Method method : modClass.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLPreInitializationEvent());
        }
        return mod;
    }
}
