// Stand-in for AE2's UpgradesPanel.
package ae2.client.gui.widgets;

import ae2.api.upgrades.*;
import ae2.client.gui.*;

import java.util.*;

import net.minecraft.inventory.*;

public record UpgradesPanel(List<Slot> slots) {
    /**
     * Widgets and host are ignored, so this stub adds and draws nothing.
     */
    public static UpgradesPanel create(WidgetContainer widgets, List<Slot> slots, IUpgradeableObject host) { return new UpgradesPanel(slots); }
}
