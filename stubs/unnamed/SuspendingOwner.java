package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified library owner of SuspendingContinuation; j is the suspend function it re-enters, handed on to run. */
public abstract class SuspendingOwner {
    public abstract Object run(Object value, Continuation continuation);

    public static Object run(SuspendingOwner owner, Object value, Continuation continuation) {
        return owner.run(value, continuation);
    }
}
