package unnamed

import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.ModelInfo

/** The provider and model a request goes to (ChatViewModel.resolveProviderModel). */
data class ResolvedModel(val provider: AiProvider, val model: String) {
    /** A request can be sent: a real provider with an address, its key where it needs one, and a model. */
    fun isConfigured(): Boolean =
        provider.id != "none" && provider.baseUrl.isNotBlank() && model.isNotBlank() &&
            (!provider.requiresApiKey || provider.apiKey.isNotBlank())

    fun selectedModel(): ModelInfo? = provider.models.filterIsInstance<ModelInfo>().firstOrNull { it.id == model }
}
