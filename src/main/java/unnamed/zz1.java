package unnamed;

import androidx.compose.runtime.Applier;

public final class zz1 extends Operation {
    public static final zz1 c = new zz1(0, 0, 3);

    @Override
    public final void apply(OperationArgs container, Applier host, SlotWriter writer, RememberTracker tracker, OperationContext errorContext) {
        // Calls writer.skipToGroupEnd() once and ignores the other arguments.
        writer.skipToGroupEnd();
    }

    public zz1(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
