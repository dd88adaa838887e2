// Stand-in for Minecraft 1.12.2's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.fml.common.registry.*;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(NBTTagCompound nbt) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74762_e("Count"));
        tag = nbt.func_74764_b("tag") ? nbt.func_74775_l("tag") : null;
    }

    public boolean func_190926_b() { return item == null || count <= 0; }
    public Item func_77973_b() { return item; }
    public void func_190920_e(int count) { this.count = count; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    /** copy; tags are not changed once set here, so the copy shares its tag */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        // Minecraft's copy gives the new stack its own copy of the tag.
        copy.tag = tag;
        return copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", item.toString());
        // Minecraft writes a byte Count and a short Damage; here Count is an int and no Damage is
        // written.
        nbt.func_74768_a("Count", count);
        if (tag != null) nbt.func_74782_a("tag", tag);
        return nbt;
    }

    @Override public String toString() { return count + "x" + item; }
}
