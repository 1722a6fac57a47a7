package unnamed

/** The settings rows' button labels (composable singletons): save, and the proxy's reset. */
object SettingsButtonLabels {
    @JvmField val systemPromptSaveLabel = ComposableLambda(-1, ComposeSlotContent(24))

    @JvmField val proxySaveLabel = ComposableLambda(-2, ComposeSlotContent(24))

    /** The command editor's button that has the model write the command from its description. */
    @JvmField val generateLabel = ComposableLambda(-4, ComposeLambdaOf { _, composer, _ ->
        TextKt.Text("AI 生成", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 6, 0, 262142)
    })

    @JvmField val proxyResetLabel = ComposableLambda(-3, ComposeLambdaOf { _, composer, _ ->
        TextKt.Text("清空", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 6, 0, 262142)
    })
}

/** A Kotlin lambda as a three-argument composable lambda. */
class ComposeLambdaOf(private val body: (Any?, Any?, Any?) -> Unit) : ComposeLambda {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        body(scope, composer, changed)
        return UnitValue.INSTANCE
    }
}
