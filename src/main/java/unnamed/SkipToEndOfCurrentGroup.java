/*
 * A Compose change-list operation, exposed as a shared INSTANCE, that moves the slot writer past
 * whatever remains of its current group when applied.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class SkipToEndOfCurrentGroup extends Operation {
    public static final SkipToEndOfCurrentGroup INSTANCE = new SkipToEndOfCurrentGroup(0, 0, 3);

    @Override
    public final void apply(OperationArgs container, Applier applier, SlotWriter slots, RememberTracker rememberManager, OperationContext errorContext) {
        // Calls writer.skipToGroupEnd() once and ignores the other arguments.
        slots.skipToGroupEnd();
    }

    /**
     * Passes its three ints to the Operation constructor unchanged.
     */
    public SkipToEndOfCurrentGroup(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
