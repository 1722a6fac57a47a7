package unnamed

import com.renrilin.app.data.settings.AppSettings
import androidx.lifecycle.viewModelScope
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.CustomTool
import com.renrilin.app.domain.model.DeviceCommand
import com.renrilin.app.domain.model.ModelInfo
import kotlinx.coroutines.launch

/**
 * The settings, models, commands, tools and new-chat screens as their tab routes compose them: each
 * collects its view model's state and composes the screen's content lambdas in order.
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
    fun settings(viewModel: SettingsViewModel, composer: Composer) {
        val settings = ComposeHelpers.collectAsState(viewModel.settings, composer)
        val promptDraft = remember(composer) { SnapshotMutableStateImpl(null) }
        val proxyDraft = remember(composer) { SnapshotMutableStateImpl(null) }
        for (row in 0..3) item(composer, 100 + row) { AiSettingsContent(viewModel, settings, row).apply(ScopeInstance.INSTANCE, composer, 0) }
        item(composer, 110) { ProxySettingsContent(promptDraft, settings, viewModel, 1).apply(ScopeInstance.INSTANCE, composer, 0) }
        item(composer, 111) { ProxySettingsContent(proxyDraft, settings, viewModel, 0).apply(ScopeInstance.INSTANCE, composer, 0) }
    }

    /** Composes a scoped content lambda (scope, composer, changed) as a list item does. */
    private fun Any.inScope(composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (this as Function3<Any?, Any?, Any?, Any?>).invoke(ScopeInstance.INSTANCE, composer, 0)
    }

    /** The commands tab: how many built-in commands are on (ProviderModelPanel's summary), what commands are, the custom commands' cards (edit, delete) or the empty state, and the note on URI templates. */
    @JvmStatic
    fun commands(viewModel: SettingsViewModel, composer: Composer) {
        val settings = ComposeHelpers.collectAsState(viewModel.settings, composer)
        val editing = remember(composer) { SnapshotMutableStateImpl(null) }
        val editorOpen = remember(composer) { SnapshotMutableStateImpl(false) }
        item(composer, 199) { ProviderModelPanel(settings, viewModel, settings).invoke(object : ComposeScope {}, composer, 0) }
        item(composer, 200) { ComposeSlotContent(20).inScope(composer) }
        item(composer, 201) { ComposeSlotContent(21).inScope(composer) }
        val commands = (settings.value as AppSettings).customCommands
        if (commands.isEmpty()) item(composer, 202) { ComposeSlotContent(22).inScope(composer) }
        for (command in commands) {
            item(composer, (command as DeviceCommand).id.hashCode()) {
                CardKt.Card(SizeKt.FillWholeMaxWidth, ComposableLambdas.rememberComposableLambda(-300, CommandCardContent(command, viewModel, editing, editorOpen, 0), composer), composer, 54)
            }
        }
        item(composer, 204) { ProviderModelPanel(viewModel, editing, editorOpen).invoke(object : ComposeScope {}, composer, 0) }
        item(composer, 203) { ComposeSlotContent(23).inScope(composer) }
        if (editorOpen.value == true) item(composer, 206) { commandEditor(viewModel, editing, editorOpen, composer) }
    }

    /** The tools tab: the new-tool card, then each custom tool's card (edit, delete); a delete asks first. */
    @JvmStatic
    fun tools(viewModel: SettingsViewModel, composer: Composer) {
        val settings = ComposeHelpers.collectAsState(viewModel.settings, composer)
        val editing = remember(composer) { SnapshotMutableStateImpl(null) }
        val editorOpen = remember(composer) { SnapshotMutableStateImpl(false) }
        val pendingDelete = remember(composer) { SnapshotMutableStateImpl(null) }
        item(composer, 400) { ProviderModelPanel(object : EditorHost {}, editing, editorOpen, 2).invoke(object : ComposeScope {}, composer, 0) }
        for (tool in (settings.value as AppSettings).customTools) {
            item(composer, (tool as CustomTool).id.hashCode()) {
                CardKt.Card(SizeKt.FillWholeMaxWidth, ComposableLambdas.rememberComposableLambda(-402, CommandCardContent(tool, editing, editorOpen, pendingDelete), composer), composer, 54)
            }
        }
        val target = pendingDelete.value as CustomTool?
        if (target != null) {
            item(composer, 403) {
                TextKt.Text("「${target.name}」", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                IconButtonKt.IconButton(NoArgFunction { viewModel.deleteCustomTool(target); pendingDelete.value = null; UnitValue.INSTANCE }, null, true, null, null, ToolCardIcons.deleteIcon, composer, 0, 62)
                ButtonKt.TextButton(NoArgFunction { pendingDelete.value = null; UnitValue.INSTANCE }, null, true, null, null, null, ComposableLambda(-404, ComposeSlotContent(9)), composer, 0, 510)
            }
        }
        val tool = editing.value as CustomTool?
        if (editorOpen.value == true && tool != null) item(composer, 405) { toolEditor(viewModel, tool, editing, editorOpen, composer) }
    }

    /** The custom-tool dialog: name, icon, description and the AI's direction (system prompt), blank fields; save stores the tool, cancel closes. */
    private fun toolEditor(viewModel: SettingsViewModel, tool: CustomTool, editing: SnapshotMutableStateImpl, editorOpen: SnapshotMutableStateImpl, composer: Composer) {
        val fields = remember(composer) { List(4) { SnapshotMutableStateImpl("") } }
        val shown = remember(composer) { SnapshotMutableStateImpl(null) }
        if (shown.value !== tool) {
            shown.value = tool
            listOf(tool.name, tool.emoji, tool.description, tool.systemPrompt).forEachIndexed { i, v -> fields[i].value = v }
        }
        composer.showAround("dialog", null, null) {
            for (f in fields) OutlinedTextFieldKt.OutlinedTextField(f.value as String, StateBinding(f, 0), SizeKt.FillWholeMaxWidth, true, null, null, null, null, null, false, null, null, null, false, 6, 1, null, null, composer, 0, 0, 0)
            ButtonKt.TextButton(NoArgFunction {
                val values = fields.map { it.value as String }
                viewModel.saveCustomTool(CustomTool(tool.id, values[0], values[1], values[2], values[3]))
                editorOpen.value = false
                editing.value = null
                UnitValue.INSTANCE
            }, null, true, null, null, null, ComposableLambda(-406, ComposeSlotContent(24)), composer, 0, 510)
            ButtonKt.TextButton(NoArgFunction {
                editorOpen.value = false
                editing.value = null
                UnitValue.INSTANCE
            }, null, true, null, null, null, ComposableLambda(-407, ComposeSlotContent(25)), composer, 0, 510)
        }
    }

    /**
     * The models tab: the providers' models with their vision tags, or the probe's progress, or each
     * failure's reason with the configure and re-check buttons (ModelListContent); a provider's
     * "更新模型信息" opens its form, "添加服务商" a new one (ComposableContentLambda's provider form:
     * name, base URL, API key, models added or removed); save stores the provider and probes it.
     */
    @JvmStatic
    fun models(viewModel: SettingsViewModel, composer: Composer) {
        val settings = ComposeHelpers.collectAsState(viewModel.settings, composer)
        val health = ComposeHelpers.collectAsState(viewModel.modelRepository.healthStatusesView, composer)
        val editorOpen = remember(composer) { SnapshotMutableStateImpl(false) }
        val editing = remember(composer) { SnapshotMutableStateImpl(null) }
        val app = settings.value as AppSettings
        val statuses = health.value as Map<*, *>
        val checking = app.providers.filter { statuses[it.id] is HealthStatus.Checking }
        val newProvider = PresetCreator(editorOpen, editing, 3)
        item(composer, 300) { ScopeInstance.run(CommandSettingsContent(23), composer) }
        item(composer, 301) { Buttons.iconButton(newProvider, null, true, null, null, null, CommandSettingsContent(28), composer, 0, 0) }
        item(composer, 302) {
            val onPick = BinaryLambda<Any?, Any?, Any?> { provider, model ->
                viewModel.pickModel((provider as AiProvider).id, (model as ModelInfo).id)
                viewModel.saveSelection()
            }
            val recheck = ResultProvider { viewModel.viewModelScope.launch { viewModel.refreshModels(app.providers) } }
            val list = ModelListState(checking.isNotEmpty(), app.providers, app.currentProviderId, app.currentModelId)
            ModelListContent(list, checking.isNotEmpty(), ResultProvider { checking.joinToString { it.name } }, statuses, onPick, newProvider, recheck).apply(composer, 0)
        }
        for (provider in app.providers) {
            item(composer, provider.id.hashCode()) {
                TextKt.Text(provider.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
                val edit = ResultProvider {
                    editing.value = provider
                    editorOpen.value = true
                }
                Buttons.textButton(edit, null, true, null, null, null, null, null, ComposableLambda(-303, ComposeLambdaOf { _, c, _ -> ScopeInstance.run(CommandSettingsContent(29), c as Composer) }), composer, 0, 0)
            }
        }
        val provider = editing.value as AiProvider?
        if (editorOpen.value == true && provider != null) item(composer, 304) { providerEditor(viewModel, provider, editing, editorOpen, composer) }
    }

    /** The provider form's new-model row: the vision switch's value, and the kind (chat, image or video) that a model is added as. */
    class NewModelState : SnapshotMutableStateImpl(false) {
        val kind = SnapshotMutableStateImpl("chat")
    }

    /** The provider form in a dialog: its fields start from [provider]; the new model's kind is chosen under its row; save stores the edited provider (which probes it), cancel closes. */
    private fun providerEditor(viewModel: SettingsViewModel, provider: AiProvider, editing: SnapshotMutableStateImpl, editorOpen: SnapshotMutableStateImpl, composer: Composer) {
        val fields = remember(composer) { List(4) { SnapshotMutableStateImpl("") } }
        val models = remember(composer) { SnapshotMutableStateImpl(emptyList<Any>()) }
        val vision = remember(composer) { NewModelState() }
        val shown = remember(composer) { SnapshotMutableStateImpl(null) }
        if (shown.value !== provider) {
            shown.value = provider
            listOf(provider.name, provider.baseUrl, provider.apiKey, "").forEachIndexed { i, v -> fields[i].value = v }
            models.value = provider.models
            vision.value = false
            vision.kind.value = "chat"
        }
        composer.showAround("dialog", null, null) {
            ComposableContentLambda(fields[0], fields[1], fields[2], provider, models, fields[3], vision, 1).apply(composer, 0)
            for ((kind, label) in listOf("chat" to "对话", "image" to "绘画", "video" to "视频")) {
                ChoiceWidgets.chip(label, vision.kind.value == kind, ResultProvider { vision.kind.value = kind }, composer, 0)
            }
            ButtonKt.TextButton(NoArgFunction {
                @Suppress("UNCHECKED_CAST")
                viewModel.saveProvider(AiProvider(provider.id, fields[0].value as String, (fields[1].value as String).trim(), (fields[2].value as String).trim(),
                    models.value as List<Any?>, provider.isPreset, provider.supportsStreamOptions, provider.requiresApiKey, provider.keyUrl))
                editorOpen.value = false
                editing.value = null
                UnitValue.INSTANCE
            }, null, true, null, null, null, ComposableLambda(-305, ComposeSlotContent(24)), composer, 0, 510)
            ButtonKt.TextButton(NoArgFunction {
                editorOpen.value = false
                editing.value = null
                UnitValue.INSTANCE
            }, null, true, null, null, null, ComposableLambda(-306, ComposeSlotContent(25)), composer, 0, 510)
        }
    }

    /**
     * The new-chat screen: the session name, the AI direction (mode, template or custom tool, system prompt),
     * the model (follow the settings' one or pick one; "去配置模型" goes to [onConfigure]) and the start button.
     */
    @JvmStatic
    fun newChat(viewModel: NewChatViewModel, onStarted: (String) -> Unit, onConfigure: ResultProvider<*>, composer: Composer) {
        val state = ComposeHelpers.collectAsState(viewModel.uiState, composer)
        item(composer, 500) { SessionSettingsLambda(viewModel, state, 0).invoke(ScopeInstance.INSTANCE, composer, 0) }
        item(composer, 501) { SessionSettingsLambda(viewModel, state, 1).invoke(ScopeInstance.INSTANCE, composer, 0) }
        item(composer, 504) { ProviderModelPanel(state, viewModel, onConfigure, 1).invoke(object : ScopeHolder {}, composer, 0) }
        item(composer, 502) {
            ButtonKt.TextButton(NoArgFunction { viewModel.start(onStarted); UnitValue.INSTANCE }, null, true, null, null, null, ComposableLambda(-503, ComposeSlotContent(29)), composer, 0, 510)
        }
    }

    /** A text field of the command editor: its draft in [state], labelled by one of the commands screen's labels. */
    private fun field(state: SnapshotMutableStateImpl, label: Int, composer: Composer) {
        OutlinedTextFieldKt.OutlinedTextField(state.value as String, StateBinding(state, 0), SizeKt.FillWholeMaxWidth, true, null, null, ComposableLambda(-600 - label, CommandSettingsContent(label)),
            null, null, false, null, null, null, false, 6, 1, null, null, composer, 0, 0, 0)
    }

    /**
     * The create/edit dialog of a custom command: a one-sentence description that the model turns into
     * a command (AI-generated), or the fields filled by hand (display name, call name, description, URI
     * template, parameters); save stores it, cancel closes.
     */
    private fun commandEditor(viewModel: SettingsViewModel, editing: SnapshotMutableStateImpl, editorOpen: SnapshotMutableStateImpl, composer: Composer) {
        val command = editing.value as DeviceCommand?
        val idea = remember(composer) { SnapshotMutableStateImpl("") }
        val fields = remember(composer) { List(5) { SnapshotMutableStateImpl("") } }
        val shown = remember(composer) { SnapshotMutableStateImpl(null) }
        if (shown.value !== command) {
            shown.value = command
            val values = listOf(command?.displayName, command?.name, command?.description, command?.actionPayload, command?.argsSpec)
            fields.forEachIndexed { i, f -> f.value = values[i] ?: "" }
        }
        composer.showAround("dialog", null, null) {
            OutlinedTextFieldKt.OutlinedTextField(idea.value as String, StateBinding(idea, 0), SizeKt.FillWholeMaxWidth, true, null, null, ComposableLambda(-609, CommandSettingsContent(9)),
                ComposableLambda(-610, CommandSettingsContent(10)), null, false, null, null, null, false, 3, 1, null, null, composer, 0, 0, 0)
            ButtonKt.TextButton(NoArgFunction {
                viewModel.generateCommand(idea.value as String) { editing.value = it }
                UnitValue.INSTANCE
            }, null, true, null, null, null, SettingsButtonLabels.generateLabel, composer, 0, 510)
            for ((i, label) in listOf(11, 12, 13, 14, 16).withIndex()) field(fields[i], label, composer)
            ButtonKt.TextButton(NoArgFunction {
                val values = fields.map { it.value as String }
                viewModel.saveDeviceCommand(DeviceCommand(command?.id ?: java.util.UUID.randomUUID().toString(), values[1], values[0], values[2], values[4], "url_scheme", values[3], null, 1920))
                editorOpen.value = false
                editing.value = null
                UnitValue.INSTANCE
            }, null, true, null, null, null, ComposableLambda(-611, ComposeSlotContent(24)), composer, 0, 510)
            ButtonKt.TextButton(NoArgFunction {
                editorOpen.value = false
                editing.value = null
                UnitValue.INSTANCE
            }, null, true, null, null, null, ComposableLambda(-612, ComposeSlotContent(25)), composer, 0, 510)
        }
    }

    /** An unidentified composable that ComposableLambdaGroup's restart branch 7 calls again; nothing in the app creates that branch, so it shows nothing. */
    @JvmStatic
    fun show(state: Any?, status: Any?, content: Any?, composer: Any?, changed: Int) {
    }
}
