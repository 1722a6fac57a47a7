/*
 * Collects one flow of a shared array into a shared result channel, tagging its values with this
 * collector's index. A shared counter of open collectors means only the last one to finish closes
 * the channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

internal class CombineSenderCoroutine(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val nonClosed: AtomicInteger,
    private val resultChannel: SendChannel<IndexedValue<Any?>>,
) {

    suspend fun run() {
        try {
            flows[index].collect(AttemptScope(resultChannel, index))
        } finally {
            // Runs in finally, so a failing or cancelled collector still counts down.
            if (nonClosed.decrementAndGet() == 0) resultChannel.close()
        }
    }
}
