package unnamed

import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.domain.model.AiProvider
import kotlinx.coroutines.flow.Flow

/** Chat completions from a provider; ChatApiClient is the app's one. */
interface ChatApi {
    fun stream(request: ChatCompletionRequest, provider: AiProvider): Flow<StreamChunk>
}
