package unnamed

/** The chat screen's fixed composable pieces (R8 singletons): dialog icons and titles (ChatActionLambda's labels where it has one; the restart dialog's are CommandSettingsContent's kinds 2 and 3), the setup button's label (ComposeSlotContent's kind 10), the PC chip's label. */
object SharedLambdas {
    /** A fixed text, composed as a (composer, changed) or a (scope, composer, changed) content. */
    class Label(private val text: String) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            showText(text, composer)
            return Unit
        }

        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
    }

    @JvmField val commandDialogIcon = ChatActionLambda(18, 0.toByte())
    @JvmField val videoDialogIcon = Label("🎬")
    @JvmField val restartDialogIcon = CommandSettingsContent(2)
    @JvmField val restartDialogBody = CommandSettingsContent(3)
    @JvmField val setupButtonLabel = ComposeSlotContent(10)
    @JvmField val chipLabel = ChatActionLambda(16, 0.toByte())
    @JvmField val pcDialogIcon = ChatActionLambda(14, 0.toByte())
    @JvmField val modelSheetIcon = ChatActionLambda(27, 0.toByte())
}
