package unnamed

import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.StreamOptions

/** The chat request with named arguments, as the Kotlin callers write it (the Java constructor takes none). */
fun ChatCompletionRequest(
    model: String,
    messages: List<ApiMessage>,
    temperature: Double?,
    streamOptions: StreamOptions?,
): com.renrilin.app.data.remote.ChatCompletionRequest =
    com.renrilin.app.data.remote.ChatCompletionRequest(model, messages, temperature, streamOptions)
