/*
 * A continuation frame for a SuspendingOwner suspend function. Its pending fields hold state
 * across suspension. On resume it stores the result, sets the resumption bit on the label and
 * re-enters SuspendingOwner.run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingContinuation extends ContinuationImpl {
    public final SuspendingOwner host;
    public SuspendingOwner pendingOwner;
    public PendingSource pendingSource;
    public PendingCallback pendingCallback;
    public FlowCollector pendingState;
    public int resumeLabel;
    public Object result;

    public SuspendingContinuation(SuspendingOwner host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        SuspendingOwner.run(this.host, null, this);
        // The value returned by run is not used, and the caller always receives
        // COROUTINE_SUSPENDED.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
