package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface TaskFactory {
    /**
     * Implementations return a handle for a task scheduled with the given delay and listener.
     */
    DisposableHandle schedule(long delayMs, Runnable task, CoroutineContext listener);
}
