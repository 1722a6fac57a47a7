package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified library owner of ResultContinuation: the suspend function it re-enters. */
public interface ResultProducer {
    Object produce(Continuation continuation);
}
