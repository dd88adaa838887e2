// Stand-in for AE2's PatternContainer.
package ae2.helpers.patternprovider;

import ae2.api.implementations.blockentities.*;
import ae2.api.inventories.*;
import ae2.api.networking.*;
import ae2.api.stacks.*;

import net.minecraft.entity.player.*;

public interface PatternContainer {
    IGrid getGrid();
    InternalInventory getTerminalPatternInventory();
    boolean containsPattern(AEItemKey definition);
    boolean isReadOnly();
    PatternContainerGroup getTerminalGroup();
    void openTerminalPatternContainerGui(EntityPlayer player);
}
