// Stand-in for AE2's PatternContainerGroup.
package ae2.api.implementations.blockentities;

import ae2.api.stacks.*;

import java.util.*;

import net.minecraft.util.text.*;

public record PatternContainerGroup(AEItemKey icon, ITextComponent name, List<ITextComponent> tooltip) {}
