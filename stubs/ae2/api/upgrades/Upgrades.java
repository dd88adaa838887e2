// Stand-in for AE2's Upgrades: which cards each machine takes, and how many.
package ae2.api.upgrades;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class Upgrades {
    private static final Map<Item, Map<Item, Integer>> MAX_BY_MACHINE = new HashMap<>();

    public static void add(Item card, Item machine, int max) {
        MAX_BY_MACHINE.computeIfAbsent(machine, m -> new HashMap<>()).put(card, max);
    }

    public static int getMaxInstallable(Item card, Item machine) {
        return MAX_BY_MACHINE.getOrDefault(machine, Map.of()).getOrDefault(card, 0);
    }
}
