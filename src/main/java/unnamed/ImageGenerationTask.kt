package unnamed

import kotlinx.coroutines.delay

class ImageGenerationTask(
    private val imageSlot: Int,
    private val client: Fetcher,
    private val request: Request,
    private val state: StateHolder2
) {

    suspend fun execute() {

        delay(Timing.delayMillis)

        client.emit(request)

        // Recorded after the fetch; slot 0 fills firstRequest, any other value secondRequest.
        when (imageSlot) {

            0 -> state.firstRequest = request

            else -> state.secondRequest = request

        }

    }

}
