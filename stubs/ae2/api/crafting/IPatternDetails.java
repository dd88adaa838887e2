// Stand-in for AE2's IPatternDetails.
package ae2.api.crafting;

import ae2.api.stacks.*;

import java.util.*;

public interface IPatternDetails {
    IInput[] getInputs();
    List<GenericStack> getOutputs();

    interface IInput {
        GenericStack[] possibleInputs();
        long getMultiplier();
    }
}
