/* Stand-in: Compose runtime's change-list Operation; apply runs it. */
package unnamed;

import androidx.compose.runtime.Applier;

public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void apply(OperationArgs params, Applier context, SlotWriter state, RememberTracker resources, OperationContext modifiers);
}
