package unnamed

/** A mode chip of the new-chat screen: 0 the default assistant, 1 a template, 2 a custom tool, 3 free text. */
class ModeSelector(@JvmField val viewModel: NewChatViewModel, @JvmField val mode: Int) : ResultProvider<Any> {
    override fun invoke(): Any {
        viewModel.selectMode(PromptMode.values()[mode])
        return UnitValue.INSTANCE
    }
}

/** The new-chat system prompt field's onValueChange. */
class PromptChangeHandler(@JvmField val viewModel: NewChatViewModel, @JvmField val state: ValueState) : ValueListener {
    override fun invoke(value: Any?): Any {
        viewModel.setPrompt(value as String)
        return UnitValue.INSTANCE
    }
}
/** The new-chat session name field's label (a composable singleton): the hint that a blank name comes from the first message. */
object FieldLabels {
    @JvmField val TITLE = ComposableLambda(-9, CommandSettingsContent(22))
}
