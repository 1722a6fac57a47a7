package unnamed

/** A slot lambda of ComposeSlotContent or CommandSettingsContent run in the one scope (its label branches test the scope). */
private fun slot(key: Int, content: Any) = ComposableLambda(key, ComposeLambdaOf { _, composer, _ -> ScopeInstance.run(content, composer as Composer) })

/** The model panels' button labels (composable singletons): configure the models, re-check. */
object ButtonContents {
    @JvmField val PRIMARY = slot(-700, ComposeSlotContent(27))

    @JvmField val SECONDARY = slot(-701, ComposeSlotContent(28))
}

/** The provider and custom-tool pick buttons' content (the models list's kinds 1 and 2): none of the app's labels names them, so they are empty. */
object ProviderButtonContents {
    @JvmField val CONTENT = slot(-702, ComposeSlotContent(26))
}

object ToolButtonContents {
    @JvmField val CONTENT = slot(-703, ComposeSlotContent(26))
}

/** The new-tool card's row: the "新建自定义工具" caption with its icon. */
object RowContents {
    @JvmField val CONTENT = slot(-704, ComposeSlotContent(2))
}

/** The new-command surface's content (a surface runs it with the composer alone): "＋ 新建自定义指令". */
object SurfaceContents {
    @JvmField val CONTENT = ComposableLambda(-705, CommandSettingsContent(8))
}

/** The two items' labels of ProviderModelPanel kind 3, the message menu: quote the reply, undo the last round. */
object MenuLabels {
    @JvmField val FIRST = ChatActionLambda(17, 0.toByte())

    @JvmField val SECOND = ChatActionLambda(15, 0.toByte())
}
