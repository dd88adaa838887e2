// Stand-in for AE2's ICraftingProvider.
package ae2.api.networking.crafting;

import ae2.api.crafting.*;
import ae2.api.networking.*;
import ae2.api.stacks.*;

import java.util.*;

public interface ICraftingProvider {
    List<? extends IPatternDetails> getAvailablePatterns();
    int getPatternPriority();
    boolean pushPattern(IPatternDetails details, KeyCounter[] inputHolder, int multiplier);
    boolean canMergePatternPush(IPatternDetails details);
    int getMaxPatternPushMultiplier(IPatternDetails details, int maxMultiplier);
    boolean isBusy();

    /**
     * Rebuilds the view at once; AE2 defers it.
     */
    static void requestUpdate(IGridNode node) { node.ifPresent((grid, n) -> grid.updatePatterns()); }
}
