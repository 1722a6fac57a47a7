package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface Delay {
    /**
     * Implementations return a handle for a task scheduled with the given delay and context.
     */
    DisposableHandle invokeOnTimeout(long delayMs, Runnable task, CoroutineContext context);
}
