// Stand-in for AE2's PatternContainer: what the pattern access terminal reads of a machine.
package ae2.helpers.patternprovider;

import ae2.api.implementations.blockentities.PatternContainerGroup;
import ae2.api.inventories.InternalInventory;
import ae2.api.networking.IGrid;
import ae2.api.stacks.AEItemKey;

import net.minecraft.entity.player.EntityPlayer;

public interface PatternContainer {
    IGrid getGrid();
    InternalInventory getTerminalPatternInventory();
    boolean containsPattern(AEItemKey definition);
    boolean isReadOnly();
    PatternContainerGroup getTerminalGroup();
    void openTerminalPatternContainerGui(EntityPlayer player);
}
