// Stand-in for Chisel's ICarvingRegistry: groups of items that chisel into each other.
package team.chisel.api.carving;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.item.ItemStack;

public class ICarvingRegistry {
    private final List<ItemStack[]> groups = new ArrayList<>();

    public void addGroup(ItemStack... variants) { groups.add(variants); }

    /** Copies of the whole group of the stack's item and tag, or none */
    public List<ItemStack> getItemsForChiseling(ItemStack stack) {
        for (ItemStack[] group : groups) {
            for (ItemStack variant : group) {
                if (variant.func_77973_b() == stack.func_77973_b() && Objects.equals(variant.func_77978_p(), stack.func_77978_p())) {
                    return new ArrayList<>(List.of(group).stream().map(ItemStack::func_77946_l).toList());
                }
            }
        }
        return new ArrayList<>();
    }
}
