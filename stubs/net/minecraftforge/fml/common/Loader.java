// Stand-in for Forge 1.12.2's loader: makes the mod object, sets its @Mod.Instance field, injects
// its en_us.lang and calls its @Mod.EventHandler methods with pre-init.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.util.text.translation.LanguageMap;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    public static void load(Class<?> modClass) throws Exception {
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        LanguageMap.inject(modClass.getResourceAsStream("/assets/" + modClass.getAnnotation(Mod.class).modid() + "/lang/en_us.lang"));
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLPreInitializationEvent());
        }
    }
}
