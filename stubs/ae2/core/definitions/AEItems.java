// Stand-in for AE2's AEItems, registered as AE2 would at its own start.
package ae2.core.definitions;

import net.minecraft.item.*;
import net.minecraftforge.fml.common.registry.*;

public class AEItems {
    public static final ItemDefinition PATTERN_EXPANSION_CARD = item("ae2:pattern_expansion_card");
    public static final ItemDefinition PROCESSING_PATTERN = item("ae2:processing_pattern");

    private static ItemDefinition item(String name) {
        Item item = new Item().setRegistryName(name);
        ForgeRegistries.ITEMS.register(item);
        return new ItemDefinition(item);
    }

    public record ItemDefinition(Item item) {}
}
