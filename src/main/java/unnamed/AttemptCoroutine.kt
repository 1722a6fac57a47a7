package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * Runs one entry of a shared attempts array; all attempts share one counter and resource.
 */
internal class AttemptCoroutine(
    private val attempts: Array<Flow<Any?>>,
    private val index: Int,
    private val counter: AtomicInteger,
    private val resource: SendChannel<IndexedValue<Any?>>,
) {

    suspend fun run() {
        try {
            attempts[index].collect(AttemptScope(resource, index))
        } finally {
            // Whichever attempt finishes last, by return or exception, closes the shared resource
            // exactly once.
            if (counter.decrementAndGet() == 0) resource.close()
        }
    }
}
