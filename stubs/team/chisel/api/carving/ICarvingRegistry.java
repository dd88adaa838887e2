// Stand-in for Chisel's ICarvingRegistry.
package team.chisel.api.carving;

import java.util.*;

import net.minecraft.item.*;

public class ICarvingRegistry {
    private final List<ItemStack[]> groups = new ArrayList<>();

    public void addGroup(ItemStack... variants) { groups.add(variants); }

    public List<ItemStack> getItemsForChiseling(ItemStack stack) {
        for (ItemStack[] group : groups) {
            if (Arrays.stream(group).anyMatch(variant -> variant.func_77973_b() == stack.func_77973_b())) {
                return Arrays.stream(group).map(ItemStack::func_77946_l).toList();
            }
        }
        return List.of();
    }
}
