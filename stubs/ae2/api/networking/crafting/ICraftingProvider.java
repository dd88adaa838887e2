// Stand-in for AE2's ICraftingProvider.
package ae2.api.networking.crafting;

import ae2.api.crafting.IPatternDetails;
import ae2.api.networking.IGridNode;
import ae2.api.stacks.KeyCounter;

import java.util.List;

public interface ICraftingProvider {
    List<? extends IPatternDetails> getAvailablePatterns();
    int getPatternPriority();
    boolean pushPattern(IPatternDetails details, KeyCounter[] inputHolder, int multiplier);
    boolean canMergePatternPush(IPatternDetails details);
    int getMaxPatternPushMultiplier(IPatternDetails details, int maxMultiplier);
    boolean isBusy();

    /** Refreshes the grid's crafting view from the node's provider */
    static void requestUpdate(IGridNode node) { node.ifPresent((grid, n) -> grid.updatePatterns()); }
}
