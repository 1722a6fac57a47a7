package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified library owner of FlowContinuation: the suspend function it re-enters. */
public interface SuspendSource {
    Object await(long timeout, Object value, Continuation continuation);
}
