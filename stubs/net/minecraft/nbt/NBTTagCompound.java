// Stand-in for Minecraft 1.12.2's NBTTagCompound: named values, compared by content.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) { values.put(key, value); }
    public int func_74762_e(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void func_74772_a(String key, long value) { values.put(key, value); }
    public long func_74763_f(String key) { return values.get(key) instanceof Long l ? l : 0; }
    public void func_74778_a(String key, String value) { values.put(key, value); }
    public String func_74779_i(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void func_74782_a(String key, NBTBase tag) { values.put(key, tag); }
    public boolean func_74764_b(String key) { return values.containsKey(key); }

    public NBTTagCompound func_74775_l(String key) {
        return values.get(key) instanceof NBTTagCompound c ? c : new NBTTagCompound();
    }

    /** getTagList; only compound lists (type 10) are kept in this stand-in */
    public NBTTagList func_150295_c(String key, int type) {
        return type == 10 && values.get(key) instanceof NBTTagList l ? l : new NBTTagList();
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        values.forEach((k, v) -> copy.values.put(k, v instanceof NBTBase b ? b.func_74737_b() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound c && values.equals(c.values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() { return values.toString(); }
}
