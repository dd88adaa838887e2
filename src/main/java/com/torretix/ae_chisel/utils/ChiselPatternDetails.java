/*
 * Models AE2 crafting patterns for chisel conversions: one item key goes in and a different item
 * key comes out, scaled by a parallel count. canChisel reports whether the Chisel registry offers
 * any target that differs from a stack. createPatterns builds one pattern per distinct target. The
 * constructor precomputes each pattern's input array, output list, encoded processing-pattern
 * definition and hash, and no field is reassigned after that.
 */
package com.torretix.ae_chisel.utils;

import ae2.api.crafting.IPatternDetails;
import ae2.api.crafting.PatternDetailsHelper;
import ae2.api.stacks.AEItemKey;
import ae2.api.stacks.AEKey;
import ae2.api.stacks.GenericStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jspecify.annotations.NonNull;

import team.chisel.api.carving.CarvingUtils;
import team.chisel.api.carving.ICarvingRegistry;

public final class ChiselPatternDetails implements IPatternDetails {
    @NotNull
    private final AEItemKey input;
    @NotNull
    private final AEItemKey output;
    private final int parallel;

    private final AEItemKey definition;
    private final IInput[] inputs;
    private final List<GenericStack> outputs;
    private final int hashcode;

    private ChiselPatternDetails(@NonNull AEItemKey input, @NonNull AEItemKey output, int parallel) {
        this.input = input;
        this.output = output;
        // A non-positive parallel is clamped to 1, so 0 or -3 becomes 1. The parameter itself is
        // reassigned so that inputs, outputs, definition and hash all see the clamped value.
        parallel = parallel <= 0 ? 1 : parallel;
        this.parallel = parallel;

        // The single input slot holds a stack of amount 1, and the parallel count is carried
        // separately as the slot's multiplier.
        this.inputs = new IInput[] { new Input(input, parallel) };
        this.outputs =  List.of(new GenericStack(output, parallel));
        // The definition is an encoded processing pattern that lists the input and the output,
        // each at the parallel amount.
        this.definition = AEItemKey.of(PatternDetailsHelper.encodeProcessingPattern(
                List.of(new GenericStack(input, parallel)),
                this.outputs
        ));

        // Hash the clamped parallel so it stays consistent with equals()
        this.hashcode = input.hashCode() * 31 * 31 + output.hashCode() * 31 + parallel;
    }

    public static boolean canChisel(ItemStack stack) {
        AEItemKey input = AEItemKey.of(stack);

        ICarvingRegistry registry = CarvingUtils.getChiselRegistry();
        if (input == null || registry == null) return false;

        // The loop returns true at the first target whose key differs from the input. Null targets
        // and targets equal to the input are skipped, so a registry that lists only the item
        // itself gives false.
        List<ItemStack> targets = registry.getItemsForChiseling(stack);
        if (targets != null) {
            for (ItemStack target : targets) {
                AEItemKey output = AEItemKey.of(target);
                if (output == null || input.equals(output)) continue;
                return true;
            }
        }

        return false;
    }

    public static List<ChiselPatternDetails> createPatterns(@Nullable final AEItemKey input,
                                                            @Nullable final Collection<ItemStack> targetOutputs,
                                                            final int parallel) {
        if (input == null || targetOutputs == null || targetOutputs.isEmpty()) {
            return List.of();
        }

        final var result = new ObjectArrayList<ChiselPatternDetails>(targetOutputs.size());
        final var seenOutputs = new ObjectOpenHashSet<AEItemKey>();
        // Seeding the set with the input excludes identity conversions, and a false result from
        // add also drops repeated targets. For example, targets [A, B, B] for input A yield a
        // single pattern for B.
        seenOutputs.add(input);

        for (final var targetOutput : targetOutputs) {
            final var output = AEItemKey.of(targetOutput);
            if (output == null || !seenOutputs.add(output)) {
                continue;
            }

            result.add(new ChiselPatternDetails(input, output, parallel));
        }

        return Collections.unmodifiableList(result);
    }

    public AEItemKey input() {
        return input;
    }

    public AEItemKey output() {
        return output;
    }

    public int parallel() {
        return parallel;
    }

    public AEItemKey getDefinition() {
        return this.definition;
    }

    @Override
    public IInput[] getInputs() {
        // The array is cloned so callers cannot replace this pattern's entries. The outputs list
        // comes from List.of and is already unmodifiable.
        return inputs.clone();
    }

    @Override
    public List<GenericStack> getOutputs() {
        return outputs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ChiselPatternDetails that) {
            // Equality ignores the definition because it is derived from these three fields.
            return parallel == that.parallel && input.equals(that.input) && output.equals(that.output);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return hashcode;
    }

    private static class Input implements IInput {
        private final AEItemKey key;
        private final long multiplier;
        private final GenericStack[] inputs;

        private Input(AEItemKey key, long multiplier) {
            this.key = key;
            this.multiplier = multiplier;

            this.inputs = new GenericStack[] { new GenericStack(this.key, 1) };
        }

        @Override
        public GenericStack[] possibleInputs() {
            return inputs;
        }

        @Override
        public long getMultiplier() {
            return multiplier;
        }

        /**
         * Only the key is compared; the level argument is not used.
         */
        public boolean isValid(AEKey input, World level) {
            return key.equals(input);
        }

        @Nullable
        public AEKey getRemainingKey(AEKey template) {
            return null;
        }
    }
}
