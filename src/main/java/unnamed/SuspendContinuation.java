package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object lastInput;
    public int resultFlags;
    public SpilledState continuationState;
    public final SuspendingHandler owner;

    public SuspendContinuation(SuspendingHandler owner, ContinuationImpl p1) {
        super(p1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.lastInput = outcome;
        // Setting the top bit of resultFlags marks this call as a resumption when handle runs
        // again.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
