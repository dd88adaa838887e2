// Stand-in for AE2's Upgrades: which cards each machine takes, and how many.
package ae2.api.upgrades;

import java.util.HashMap;
import java.util.List;

import net.minecraft.item.Item;

public class Upgrades {
    private static final HashMap<List<Item>, Integer> MAX = new HashMap<>();

    public static void add(Item card, Item machine, int max) { MAX.put(List.of(card, machine), max); }

    /** 0 for a card not registered for the machine, or no machine */
    static int getMaxInstallable(Item card, Item machine) {
        return machine == null ? 0 : MAX.getOrDefault(List.of(card, machine), 0);
    }
}
