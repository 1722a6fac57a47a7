package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified library owner of SuspendingContinuation; run(value, continuation) is the suspend function it re-enters, which the static run(owner, ...) hands on to. */
public abstract class SuspendingOwner {
    public abstract Object run(Object value, Continuation continuation);

    public static Object run(SuspendingOwner owner, Object value, Continuation continuation) {
        return owner.run(value, continuation);
    }
}
