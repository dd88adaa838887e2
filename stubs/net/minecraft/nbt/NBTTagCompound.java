// Stand-in for Minecraft 1.12.2's NBTTagCompound.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74768_a(String key, int value) { values.put(key, value); }
    /**
     * Minecraft reads any number type here; this takes only an Integer.
     */
    public int func_74762_e(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void func_74772_a(String key, long value) { values.put(key, value); }
    public long func_74763_f(String key) { return values.get(key) instanceof Long l ? l : 0; }
    public void func_74778_a(String key, String value) { values.put(key, value); }
    public String func_74779_i(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void func_74782_a(String key, NBTBase tag) { values.put(key, tag); }
    public boolean func_74764_b(String key) { return values.containsKey(key); }
    /**
     * Gives null when missing; Minecraft gives an empty compound.
     */
    public NBTTagCompound func_74775_l(String key) { return (NBTTagCompound) values.get(key); }
    public NBTTagList func_150295_c(String key, int type) { return values.get(key) instanceof NBTTagList l ? l : new NBTTagList(); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound c && values.equals(c.values); }
    @Override public int hashCode() { return values.hashCode(); }
}
