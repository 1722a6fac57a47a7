package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs one entry of a shared attempts array; all attempts share one counter and resource.
 */
internal class AttemptCoroutine(
    private val attempts: Array<ChatStream>,
    private val index: Int,
    private val counter: AtomicInteger,
    private val resource: Resource,
) {

    suspend fun run() {
        try {
            attempts[index].attempt(AttemptScope(resource, index))
        } finally {
            // Whichever attempt finishes last, by return or exception, closes the shared resource
            // exactly once.
            if (counter.decrementAndGet() == 0) ResourceCloser.close(resource)
        }
    }
}
