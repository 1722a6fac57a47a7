/*
 * Carries resume state for SuspendingHandler.handle: invokeSuspend saves the outcome, sets the top
 * bit of label while keeping its lower bits, and re-enters handle with this object and a null
 * first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SpilledState continuationState;
    public final SuspendingHandler owner;

    public SuspendContinuation(SuspendingHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
