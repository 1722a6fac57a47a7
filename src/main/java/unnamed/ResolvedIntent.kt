package unnamed

/** Where AppLauncher.resolveIntent sends a device app action: a URI to open, or a known app. */
sealed class ResolvedIntent

/** A URI given directly by the action, trimmed. */
data class TextIntent(val uri: String) : ResolvedIntent()

/** A known app, with the search text when the action is a search. */
data class AppIntent(val entry: AppEntry, val query: String?) : ResolvedIntent()
