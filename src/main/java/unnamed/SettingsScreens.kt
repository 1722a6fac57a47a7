package unnamed

/**
 * The settings, models, commands, tools and new-chat screens as their tab routes compose them: each
 * collects its view model's state and composes the screen's first-commit content lambdas in order.
 */
object SettingsScreens {
    /** A value remembered in the current group (remember { create() }). */
    @JvmStatic
    fun <T> remember(composer: Composer, create: () -> T): T {
        var value = composer.rememberedValue()
        if (value === Composer.EMPTY) {
            value = create()
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /** Runs item inside its own group, as a LazyColumn item does. */
    private inline fun item(composer: Composer, key: Int, item: () -> Unit) {
        composer.startReplaceGroup(key)
        item()
        composer.endGroup()
    }

    /** The settings tab: the AI rows (temperature, paint polish, auto-prune, auto-speak), the default system prompt and the proxy. */
    @JvmStatic
    fun settings(viewModel: SettingsViewModel, composer: wx0) {
        val settings = ComposeHelpers.collectAsState(viewModel.settings, composer)
        val promptDraft = remember(composer) { ModelLookup(null) }
        val proxyDraft = remember(composer) { ModelLookup(null) }
        for (row in 0..3) item(composer, 100 + row) { AiSettingsContent(viewModel, settings, row).f(ScopeInstance.INSTANCE, composer, 0) }
        item(composer, 110) { ProxySettingsContent(promptDraft, settings, viewModel, 1).f(ScopeInstance.INSTANCE, composer, 0) }
        item(composer, 111) { ProxySettingsContent(proxyDraft, settings, viewModel, 0).f(ScopeInstance.INSTANCE, composer, 0) }
    }
}
