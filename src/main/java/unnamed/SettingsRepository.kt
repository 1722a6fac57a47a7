package unnamed

import com.renrilin.app.domain.model.AiProvider

/** The settings store, under the name that the chat files use. */
typealias SettingsRepository = com.renrilin.app.data.settings.SettingsStore

/**
 * The built-in providers that the settings merge into the stored list. The first commit defines
 * none (no built-in provider's address, key page or models is given), so the user adds providers.
 */
fun defaultProviders(): List<AiProvider> = emptyList()
