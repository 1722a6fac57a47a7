package unnamed

import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.ModelInfo

/*
 * The merged lambda classes that ComposableContentLambda creates: the input bar's slash popup,
 * pending images and send/stop buttons, the top bar's title and actions, and the provider form's fields.
 */

/** 0: the slash-command popup (the commands that match what is typed; a tap puts one in the field); 8: the top bar's title (chat title, model; a tap opens the model sheet). */
class TwoCaptureContentLambda(private val variant: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (variant == 0) {
            val typed = first as String
            for (command in ChatComponents.commandList as List<SlashCommand>) {
                if (!command.trigger.startsWith(typed.substringBefore(' '))) continue
                textButton(command.trigger + "  " + command.description, composer) {
                    (second as Function1<Any?, Any?>).invoke(command.trigger + " ")
                }
            }
        } else {
            val state = (first as SnapshotMutableStateImpl).value as ChatUiState
            showText(state.conversation?.title?.ifBlank { null } ?: "新对话", composer)
            textButton(state.providerName.ifBlank { "未配置" } + " · " + state.modelName, composer) { (second as SnapshotMutableStateImpl).value = true }
        }
        return Unit
    }
}

/** Removes the item at index: 0 a pending image of the input bar, 1 a model of the provider form. */
class IndexedListLambda(private val list: Any?, private val index: Int, private val variant: Int) : NoArgFunction {
    override fun apply(): Any {
        if (variant == 0) {
            (list as SnapshotStateList).removeAt(index)
        } else {
            val state = list as ValueState
            state.value = (state.value as List<*>).filterIndexed { i, _ -> i != index }
        }
        return Unit
    }
}

/** A form field's edit: the state takes the new value. */
class ValueChangeLambda(private val state: ValueState, private val variant: Int) : OneArgFunction {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** A model's vision switch in the provider form: the model at index is replaced by one with the new flag. */
class IndexedValueChangeLambda(private val index: Int, private val variant: Int, private val models: ValueState, private val info: ModelInfo) : OneArgFunction {
    override fun invoke(value: Any?): Any? {
        val list = (models.value as List<*>).toMutableList()
        list[index] = ModelInfo(info.id, info.displayName, value as Boolean, info.supportsImageInput, info.kind)
        models.value = list
        return Unit
    }
}

/** The provider form's add button: the typed model id joins the list (once), with the vision flag and the chosen kind; the field empties. */
class StateActionLambda(private val field: ValueState, private val models: ValueState, private val vision: ValueState, private val variant: Int) : NoArgFunction {
    override fun apply(): Any {
        val id = (field.value as String).trim()
        val list = models.value as List<*>
        if (id.isNotEmpty() && list.none { (it as ModelInfo).id == id }) {
            models.value = list + ModelInfo(id, "", vision.value as Boolean, false, (vision as SettingsScreens.NewModelState).kind.value as String)
            field.value = ""
        }
        return Unit
    }
}

/** The input bar's stop button: stops the reply. */
class ViewModelActionLambda(private val viewModel: ChatViewModel, private val variant: Int) : NoArgFunction, ResultProvider<Any> {
    override fun apply(): Any {
        viewModel.stopGeneration()
        return Unit
    }

    override fun invoke(): Any = apply()
}

/** The input bar's send button: sends the text with the pending images, then empties the field and the images. */
class SendActionLambda(private val viewModel: ChatViewModel, private val text: String, private val images: SnapshotStateList, private val onChange: OneArgFunction, private val variant: Int) :
    NoArgFunction, ResultProvider<Any> {
    override fun apply(): Any {
        viewModel.send(text, images.map { it as String })
        images.clear()
        onChange.invoke("")
        return Unit
    }

    override fun invoke(): Any = apply()
}

/** The provider form's link: opens the provider's API-key page. */
class OpenLinkLambda(private val uriHandler: AndroidUriHandler, private val provider: AiProvider, private val variant: Int) : NoArgFunction {
    override fun apply(): Any {
        uriHandler.openUri(provider.keyUrl)
        return Unit
    }
}

/** The top bar's navigation button: back to the sessions. */
class CallbackContentLambda(private val variant: Int, private val onClick: NoArgFunction) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconButtonKt.IconButton(onClick, null, true, null, null, ChatActionLambda(25, 0.toByte()), composer as Composer, 0, 0)
        return Unit
    }
}

/**
 * The top bar's actions: switch model (opens the sheet), more (a menu: compress, undo, start over,
 * settings).
 */
class TopBarActions(
    private val uiState: ValueState, private val menuOpen: ValueState, private val viewModel: ChatViewModel, private val onSettings: NoArgFunction,
    private val sheet: ValueState, private val restartDialog: ValueState,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        IconButtonKt.IconButton(action { sheet.value = true }, null, true, null, null, ChatActionLambda(22, 0.toByte()), c, 0, 0)
        IconButtonKt.IconButton(action { menuOpen.value = true }, null, true, null, null, ChatActionLambda(26, 0.toByte()), c, 0, 0)
        val content: (Any?, Any?, Any?) -> Any? = { _, _, _ ->
            IconButtonKt.IconButton(action { menuOpen.value = false; viewModel.send("/compact") }, null, true, null, null, ChatActionLambda(28, 0.toByte()), c, 0, 0)
            IconButtonKt.IconButton(action { menuOpen.value = false; viewModel.send("/undo") }, null, true, null, null, ChatActionLambda(15, 0.toByte()), c, 0, 0)
            IconButtonKt.IconButton(action { menuOpen.value = false; restartDialog.value = true }, null, true, null, null, ChatActionLambda(29, 0.toByte()), c, 0, 0)
            IconButtonKt.IconButton(action { menuOpen.value = false; onSettings.apply() }, null, true, null, null, CommandSettingsContent(1), c, 0, 0)
            Unit
        }
        Menus.dropdownMenu(menuOpen.value == true, action { menuOpen.value = false }, null, 0L, null, null, null, 0L, 0f, content, c, 0)
        return Unit
    }

    private fun action(block: () -> Unit) = object : NoArgFunction {
        override fun apply(): Any {
            block()
            return Unit
        }
    }
}

/** The input bar's stop and send buttons (ChatComponents' stopButton and sendButton). */
object ChatInputControls {
    @JvmStatic
    fun StopButton(onStop: NoArgFunction, modifier: ModifierValue?, composer: Composer, changed: Int) =
        ChatComponents.stopButton(onStop as ResultProvider<*>, modifier, composer, changed)

    @JvmStatic
    fun SendButton(changed: Int, onSend: NoArgFunction, composer: Composer, modifier: ModifierValue?, enabled: Boolean) =
        ChatComponents.sendButton(changed, onSend as ResultProvider<*>, composer, modifier, enabled)
}

/** The input field's placeholder. */
object ChatInputSingletons {
    @JvmField val placeholder = ChatActionLambda(20, 0.toByte())
}

/** The provider form's labels and button contents. */
object ProviderFormSingletons {
    @JvmField val firstFieldLabel = SharedLambdas.Label("名称")
    @JvmField val secondFieldLabel = SharedLambdas.Label("Base URL")
    @JvmField val secondFieldPlaceholder = SharedLambdas.Label("https://api.example.com/v1")
    @JvmField val thirdFieldLabel = CommandSettingsContent(24)
    @JvmField val removeIcon = CommandSettingsContent(26)
    @JvmField val newModelLabel = CommandSettingsContent(27)
    @JvmField val addButtonContent = SharedLambdas.Label("添加")
}
