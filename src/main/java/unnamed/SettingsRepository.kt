package unnamed

import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.ModelInfo

/**
 * The built-in providers that the settings merge into the stored list. The app defines
 * none (no built-in provider's address, key page or models is given), so the user adds providers.
 */
fun defaultProviders(): List<AiProvider> = emptyList()

/** A built-in provider is a preset one. */
val AiProvider.isBuiltIn: Boolean get() = isPreset

/** The provider with name, API key and models replaced (id, URL and flags are kept). */
fun AiProvider.copy(name: String = this.name, apiKey: String = this.apiKey, models: List<ModelInfo> = this.models): AiProvider =
    AiProvider.`copy$default`(this, name, null, apiKey, models, 0x4)
