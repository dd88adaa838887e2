// Stand-in for Chisel's ICarvingRegistry: groups of items that chisel into each other.
package team.chisel.api.carving;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.item.ItemStack;

public class ICarvingRegistry {
    private final List<ItemStack[]> groups = new ArrayList<>();

    public void addGroup(ItemStack... variants) { groups.add(variants); }

    /** Copies of the whole group the stack belongs to (same item and tag), or an empty list */
    public List<ItemStack> getItemsForChiseling(ItemStack stack) {
        List<ItemStack> result = new ArrayList<>();
        for (ItemStack[] group : groups) {
            for (ItemStack variant : group) {
                if (variant.func_77973_b() == stack.func_77973_b() && Objects.equals(variant.func_77978_p(), stack.func_77978_p())) {
                    for (ItemStack each : group) result.add(each.func_77946_l());
                    return result;
                }
            }
        }
        return result;
    }
}
