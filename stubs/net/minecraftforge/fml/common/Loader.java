// Stand-in for Forge 1.12.2's mod loader.
package net.minecraftforge.fml.common;

import java.lang.reflect.*;

import net.minecraft.util.text.translation.*;
import net.minecraftforge.fml.common.event.*;

public class Loader {
    public static void load(Class<?> modClass) throws Exception {
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        LanguageMap.inject(modClass.getResourceAsStream("/assets/" + modClass.getAnnotation(Mod.class).modid() + "/lang/en_us.lang"));
        for (Method method : modClass.getMethods()) {
            // Each handler gets a pre-init event; Forge matches events to parameter types.
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLPreInitializationEvent());
        }
    }
}
