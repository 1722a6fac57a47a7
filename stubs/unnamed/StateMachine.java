package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified library owner of StateMachineContinuation: the suspend function it re-enters. */
public interface StateMachine {
    Object invoke(Object first, Object second, Continuation continuation);
}
