// Stand-in for AE2's Upgrades.
package ae2.api.upgrades;

import java.util.*;

import net.minecraft.item.*;

public class Upgrades {
    private static final HashMap<List<Item>, Integer> MAX = new HashMap<>();

    public static void add(Item card, Item machine, int max) { MAX.put(List.of(card, machine), max); }

    static int getMaxInstallable(Item card, Item machine) {
        return machine == null ? 0 : MAX.getOrDefault(List.of(card, machine), 0);
    }
}
