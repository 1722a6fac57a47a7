package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** A section header's click (kind 0): opens or closes the section whose open flag the lookup holds. */
public final class LookupAction implements ResultProvider<Unit>, Function1<Object, Unit> {
    public final SnapshotMutableStateImpl lookup;
    public final int kind;

    public LookupAction(SnapshotMutableStateImpl lookup, int kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        lookup.setValue(!Boolean.TRUE.equals(lookup.getValue()));
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object ignored) {
        return invoke();
    }
}
