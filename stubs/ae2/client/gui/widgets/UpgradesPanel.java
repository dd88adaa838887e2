// Stand-in for AE2's UpgradesPanel: the upgrade slots beside a screen; not drawn here.
package ae2.client.gui.widgets;

import ae2.api.upgrades.IUpgradeableObject;
import ae2.client.gui.WidgetContainer;

import java.util.List;

import net.minecraft.inventory.Slot;

public record UpgradesPanel(List<Slot> slots) {
    public static UpgradesPanel create(WidgetContainer widgets, List<Slot> slots, IUpgradeableObject host) { return new UpgradesPanel(slots); }
}
