package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified suspend function that ContinuationAdapter turns into a FlowCollector. */
public interface SuspendHandler {
    Object handle(Continuation continuation, Object value);
}
