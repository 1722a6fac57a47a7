package unnamed

import kotlinx.coroutines.delay

class DelayedPressJob(
    private val slot: Int,
    private val interactionSource: Fetcher,
    private val interaction: Request,
    private val node: StateHolder2
) {

    suspend fun execute() {

        delay(Timing.delayMillis)

        interactionSource.emit(interaction)

        // Recorded after the fetch; slot 0 fills firstRequest, any other value secondRequest.
        when (slot) {

            0 -> node.firstRequest = interaction

            else -> node.secondRequest = interaction

        }

    }

}
