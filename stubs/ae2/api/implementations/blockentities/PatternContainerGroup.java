// Stand-in for AE2's PatternContainerGroup: how the pattern access terminal groups a container.
package ae2.api.implementations.blockentities;

import ae2.api.stacks.AEItemKey;

import java.util.List;

import net.minecraft.util.text.ITextComponent;

public record PatternContainerGroup(AEItemKey icon, ITextComponent name, List<ITextComponent> tooltip) {}
