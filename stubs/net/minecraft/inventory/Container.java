// Stand-in for Minecraft 1.12.2's Container.
package net.minecraft.inventory;

import java.util.*;

import net.minecraft.entity.player.*;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();

    public abstract boolean func_75145_c(EntityPlayer player);
}
