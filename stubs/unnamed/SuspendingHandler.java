package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified library owner of SuspendContinuation: the suspend function it re-enters. */
public interface SuspendingHandler {
    Object handle(Object value, Continuation continuation);
}
