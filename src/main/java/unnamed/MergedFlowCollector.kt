/*
 * Packs many flow operators and interaction handlers into one FlowCollector whose emit switches on
 * an integer label. Each constructor fixes that label and stores two objects. In most branches one
 * is the downstream collector and the other is the state or helper the branch needs, though a few
 * branches swap these roles. Each incoming value is mapped, filtered or folded into shared mutable
 * state, such as refs, lists, UI state, node fields or animations, and is forwarded downstream
 * where a branch has one. The take-while and first-match branches stop collection early by
 * throwing AbortException with this collector.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import com.renrilin.app.data.settings.AppSettings
import com.renrilin.app.data.settings.ChatBackground
import com.renrilin.app.data.settings.SettingsStore
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.CustomTool
import com.renrilin.app.domain.model.DeviceCommand
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Both fields are cast per branch in emit, so a label must be paired with objects of the types
 * that branch expects, or emit fails with a ClassCastException on the first value.
 */
class MergedFlowCollector : FlowCollector<Any?> {
    /**
     * Despite the names, context and continuation hold plain branch data; label alone decides
     * which cast and behaviour emit applies.
     */
    val context: Any?
    val continuation: Any?
    val label: Int

    /**
     * Builds the distinct-until-changed branch: previous holds the last forwarded value and
     * emitter receives only changed values.
     */
    constructor(upstream: DistinctFlow, previous: Ref.ObjectRef<Any?>, emitter: FlowCollector<Any?>) : super() {
        label = 1; continuation = emitter; context = previous
    }

    /**
     * Builds the draft branch: conversationId is kept as context and used to pick the preference
     * key for each emitted Preferences.
     */
    constructor(collector: FlowCollector<Any?>, draftFlow: DraftFlow, conversationId: String) : super() {
        label = 2; continuation = collector; context = conversationId
    }

    /**
     * Builds the take-while branch, checking each value against predicate before passing it to
     * collector.
     */
    constructor(predicate: SuspendPredicate, collector: FlowCollector<Any?>) : super() {
        label = 3; continuation = collector; context = predicate
    }

    /**
     * General form for every other label; the caller must place source and target in the slots
     * that label's branch casts.
     */
    constructor(step: Int, source: Any?, target: Any?) : super() {
        label = step
        continuation = source
        context = target
    }

    override suspend fun emit(it: Any?) {
        when (label) {
            0 -> {
                (continuation as FlowCollector<Any?>).emit((it as List<MessageEntity>).map { entity -> (context as ChatRepository).toDomain(entity) })
            }
            // Forwards a value only if it is the first one or differs by equals from the last
            // forwarded value; for example, inputs 1, 1, 2, 1 produce 1, 2, 1.
            1 -> {
                val previous = context as Ref.ObjectRef<Any?>
                // NullSurrogate.VALUE marks that nothing has been seen yet, so the very first
                // value passes even when it is null.
                if (previous.element === NullSurrogate.VALUE || previous.element != it) {
                    // The ref is updated before the downstream emit, so a later comparison sees
                    // this value even if that emit suspends.
                    previous.element = it
                    (continuation as FlowCollector<Any?>).emit(it)
                }
            }
            // Maps each Preferences snapshot to the draft text for one conversation.
            2 -> {
                val prefs = it as Preferences
                // The key is built per conversation, e.g. id "42" reads "draft_42"; a missing
                // draft is sent downstream as an empty string, never as null.
                val draft = prefs[stringPreferencesKey("draft_" + (context as String))]
                (continuation as FlowCollector<Any?>).emit(draft ?: "")
            }
            // Take-while: values pass while the predicate holds; the first failing value is not
            // forwarded and collection stops.
            3 -> {
                if ((context as SuspendPredicate).test(it)) {
                    (continuation as FlowCollector<Any?>).emit(it)
                } else {
                    // Collection ends with an exception carrying this collector rather than by
                    // returning, since returning from emit would let upstream keep sending values.
                    throw AbortException(this)
                }
            }
            // First-match: non-matching values are dropped. Here continuation holds the matcher
            // and context holds the result ref, the reverse of the other branches.
            4 -> {
                if ((continuation as SuspendMatcher).matches(it)) {
                    (context as Ref.ObjectRef<Any?>).element = it
                    // The match has already been stored, so aborting now ends collection after
                    // exactly one captured value.
                    throw AbortException(this)
                }
            }
            // Tracks whether any focus is active, keeping every open Focus in a list.
            5 -> {
                val interaction = it as Interaction
                val list = continuation as ArrayList<Interaction>
                if (interaction is FocusInteraction.Focus) {
                    list.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    // Unfocus removes the Focus it refers to, so with Focus A, Focus B, Unfocus A
                    // the list is [B] and the state stays true.
                    list.remove(interaction.focus)
                }
                (context as MutableState<Boolean>).value = list.isNotEmpty()
            }
            // Keeps the set of open hover, focus and press interactions and publishes them as bit
            // flags to the node.
            6 -> {
                val interaction = it as Interaction
                val stateNode = context as InteractionStateNode
                val interactions = continuation as MutableObjectList<Interaction>
                // Interactions of other kinds change nothing in the list, but the flags below are
                // still recomputed and set.
                when (interaction) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // Bit flags: 1 focused, 2 hovered, 4 pressed
                var flags = 0
                // Flags are rebuilt from the whole list, not adjusted step by step; with a hover
                // and a press open the value is 2 or 4 = 6, and after the press's Release it is 2.
                interactions.forEach { active ->
                    if (active is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (active is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (active is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                stateNode.interactionFlags.set(flags)
            }
            // Moves each press into the mapper's coordinates and keeps Release and Cancel
            // consistent with the moved press.
            7 -> {
                val mapper = context as PressOffsetMapper
                val pressMap = mapper.pressMap
                var interaction = it as Interaction
                if (interaction is PressInteraction.Press) {
                    // The new press position is the original minus the offset; for example, (100,
                    // 50) with offset (10, 20) becomes (90, 30).
                    val shifted = PressInteraction.Press(interaction.pressPosition - mapper.offset)
                    // Keyed by the original press so that its later Release or Cancel, which still
                    // points at the original, can find the shifted one.
                    pressMap[interaction] = shifted
                    interaction = shifted
                } else if (interaction is PressInteraction.Cancel) {
                    // An entry is removed once its press ends, so the map holds only presses still
                    // in progress.
                    val shifted = pressMap.remove(interaction.press)
                    // With no recorded shifted press, the Cancel goes downstream unchanged.
                    if (shifted != null) {
                        interaction = PressInteraction.Cancel(shifted)
                    }
                } else if (interaction is PressInteraction.Release) {
                    val shifted = pressMap.remove(interaction.press)
                    if (shifted != null) {
                        interaction = PressInteraction.Release(shifted)
                    }
                }
                (continuation as FlowCollector<Any?>).emit(interaction)
            }
            // Applies each stored settings snapshot to the screen state, then starts model
            // refreshes for the providers that need them.
            8 -> {
                val settings = it as AppSettings
                val firstLoad = continuation as Ref.BooleanRef
                val viewModel = context as SettingsViewModel
                val uiState = viewModel.uiStateFlow
                // The first snapshot fills every field, including the editable prompt and
                // selections and their saved copies.
                if (firstLoad.element) {
                    uiState.value = SettingsUiState(
                        systemPrompt = settings.systemPrompt,
                        selectedProviderId = settings.currentProviderId,
                        selectedModelId = settings.resolveModelId(),
                        providers = settings.providers,
                        customTools = settings.customTools,
                        extraParams = settings.toolPrompts,
                        savedSystemPrompt = settings.systemPrompt,
                        savedProviderId = settings.currentProviderId,
                        savedModelId = settings.resolveModelId(),
                    )
                    firstLoad.element = false
                } else {
                    // Later snapshots update only the lists and the saved copies, so prompt,
                    // provider and model values the user is still editing are not overwritten.
                    uiState.update { state ->
                        state.copy(
                            providers = settings.providers,
                            customTools = settings.customTools,
                            extraParams = settings.toolPrompts,
                            savedSystemPrompt = settings.systemPrompt,
                            savedProviderId = settings.currentProviderId,
                            savedModelId = settings.resolveModelId(),
                        )
                    }
                }
                // This check runs on every snapshot, not just the first.
                val providersToRefresh = settings.providers.filter { provider -> shouldRefresh(viewModel.modelRepository, provider) }
                if (providersToRefresh.isNotEmpty()) {
                    // Launched in the view model's scope so emit does not wait for the refresh to
                    // finish.
                    viewModel.viewModelScope.launch { viewModel.refreshModels(providersToRefresh) }
                }
            }
            // Turns server preferences into a config, or null when no host is stored.
            9 -> {
                val prefs = it as Preferences
                val host = prefs[ServerKeys.HOST]
                val config = if (host == null) {
                    null
                } else {
                    // A missing port defaults to 8765 and a missing enabled flag to true. The
                    // token is always passed through the cipher, using an empty string when none
                    // is stored.
                    ServerConfig(
                        prefs[ServerKeys.PORT] ?: 8765,
                        host,
                        (context as SecretCipher).decrypt(prefs[ServerKeys.TOKEN] ?: ""),
                        prefs[ServerKeys.ENABLED] ?: true,
                    )
                }
                (continuation as FlowCollector<Any?>).emit(config)
            }
            // Ripple handling: presses drive the ripple itself, while hover, focus and drag drive
            // a state-layer overlay whose alpha animates.
            10 -> {
                val interaction = it as Interaction
                val node = continuation as RippleIndicationNode
                if (interaction is PressInteraction) {
                    // Until the node has a valid size, presses are queued in pendingInteractions
                    // instead of being handled.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = context as CoroutineScope
                    // The state layer is created on the first non-press interaction, and draw is
                    // invalidated so the new layer gets drawn.
                    val stateLayer = node.stateLayer ?: RippleStateLayer().also { created ->
                        created.bounded = node.bounded
                        created.rippleAlpha = node.rippleAlpha
                        created.animatedAlpha = Animatable(0f)
                        created.interactions = ArrayList()
                        invalidateDraw(node)
                        node.stateLayer = created
                    }
                    val interactions = stateLayer.interactions
                    // Any other interaction returns from emit at once, leaving the layer and its
                    // animation unchanged.
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recently added open interaction decides the overlay. For example,
                    // hover then focus gives Focus, and after Unfocus the Hover again.
                    val newInteraction = interactions.lastOrNull()
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            stateLayer.rippleAlpha.invoke()
                            val isHover = newInteraction is HoverInteraction.Enter
                            // Target alpha is 0.08 for hover, 0.1 for focus and 0.16 for drag.
                            var targetAlpha = 0f
                            if (isHover) {
                                targetAlpha = 0.08f
                            } else if (newInteraction is FocusInteraction.Focus) {
                                targetAlpha = 0.1f
                            } else if (newInteraction is DragInteraction.Start) {
                                targetAlpha = 0.16f
                            }
                            // Hover uses the default tween; focus and drag use a 45 ms linear
                            // tween.
                            var spec: TweenSpec<Float> = RippleTweens.DEFAULT
                            if (!isHover) {
                                if (newInteraction is FocusInteraction.Focus) {
                                    spec = TweenSpec(45, 0, LinearEasing)
                                } else if (newInteraction is DragInteraction.Start) {
                                    spec = TweenSpec(45, 0, LinearEasing)
                                }
                            }
                            // Launched in the given scope so emit returns at once; a later change
                            // starts a new animateTo on the same Animatable.
                            scope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, spec) }
                        } else {
                            // With nothing left open, the overlay fades to zero using the tween of
                            // the interaction that just ended.
                            val previous = stateLayer.currentInteraction
                            var spec: TweenSpec<Float> = RippleTweens.DEFAULT
                            // Only a drag that just ended gets the 150 ms linear fade; hover and
                            // focus use the default.
                            if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                spec = TweenSpec(150, 0, LinearEasing)
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(0f, spec) }
                        }
                        // Recorded only when the top interaction changes, so repeat events with
                        // the same top start no new animation.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            // Moves an animated offset to each new target.
            11 -> {
                val target = it as Offset
                val animatable = continuation as Animatable<Offset, AnimationVector2D>
                // Animate only vertical jumps between specified positions; otherwise follow immediately
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (context as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    // snapTo covers unspecified offsets, which cannot be interpolated, and moves
                    // that keep the same y.
                    animatable.snapTo(target)
                }
            }
            // Decodes the stored preferences into one AppSettings value. Each JSON field has its
            // own fallback, so one bad value does not reset the others.
            12 -> {
                val repository = context as SettingsStore
                val json = repository.json
                val prefs = it as Preferences
                val providersJson = prefs[SettingsKeys.PROVIDERS]
                // A missing or blank provider list, or any decode failure, falls back to the
                // built-in providers.
                val providers: List<AiProvider> = if (providersJson != null && !providersJson.isBlank()) {
                    try {
                        val stored = json.decodeFromString(ListSerializer(AiProvider.serializer()), providersJson)
                        val builtInById = defaultProviders().associateBy { provider -> provider.id }
                        val merged = stored.map { provider ->
                            val builtIn = builtInById[provider.id]
                            // A stored built-in provider takes its definition from the current
                            // built-in list. It keeps the user's API key, a non-blank name and any
                            // added models, e.g. stored [a, x] with built-ins [a, b] gives [a, b,
                            // x].
                            if (provider.isBuiltIn && builtIn != null) {
                                val builtInModels = builtIn.models
                                // Keep user-added models that the built-in list doesn't contain yet
                                val addedModels = provider.models.filter { model -> builtInModels.none { known -> known.id == model.id } }
                                builtIn.copy(
                                    name = if (provider.name.isBlank()) builtIn.name else provider.name,
                                    apiKey = provider.apiKey,
                                    models = builtInModels + addedModels,
                                )
                            } else {
                                provider
                            }
                        }
                        val mergedIds = merged.map { provider -> provider.id }.toSet()
                        // Built-in providers missing from storage are appended after the stored
                        // ones, keeping the stored order first.
                        merged + defaultProviders().filter { provider -> provider.id !in mergedIds }
                    } catch (e: Throwable) {
                        defaultProviders()
                    }
                } else {
                    defaultProviders()
                }
                // Stored keys are encrypted; only the copies passed on are decrypted.
                val decryptedProviders = providers.map { provider -> provider.copy(apiKey = repository.cipher.decrypt(provider.apiKey)) }
                // Ids come from the undecrypted list; decryption changes only apiKey, so the ids
                // are the same.
                val providerIds = providers.map { provider -> provider.id }.toSet()
                val background = try {
                    prefs[SettingsKeys.CHAT_BACKGROUND]?.let { stored -> json.decodeFromString(ChatBackground.serializer(), stored) }
                        ?: ChatBackground.DEFAULT
                } catch (e: Throwable) {
                    ChatBackground.DEFAULT
                }
                val toolPrompts: Map<String, String> = try {
                    prefs[SettingsKeys.TOOL_PROMPTS]?.let { stored -> json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), stored) }
                        ?: emptyMap()
                } catch (e: Throwable) {
                    emptyMap()
                }
                val customTools: List<CustomTool> = try {
                    prefs[SettingsKeys.CUSTOM_TOOLS]?.let { stored -> json.decodeFromString(ListSerializer(CustomTool.serializer()), stored) }
                        ?: emptyList()
                } catch (e: Throwable) {
                    emptyList()
                }
                // A stored provider id that no longer exists falls back to the first provider, or
                // to an empty id when there are none.
                val selectedProviderId = prefs[SettingsKeys.SELECTED_PROVIDER_ID]?.takeIf { id -> id in providerIds }
                    ?: providers.firstOrNull()?.id ?: ""
                val selectedModelId = prefs[SettingsKeys.SELECTED_MODEL_ID] ?: ""
                // A temperature that is missing or not a number becomes 0.7.
                val temperature = prefs[SettingsKeys.TEMPERATURE]?.toDoubleOrNull() ?: 0.7
                val systemPrompt = prefs[SettingsKeys.SYSTEM_PROMPT]
                    ?: "\u4f60\u662f\u4e00\u4e2a\u4e50\u4e8e\u52a9\u4eba\u7684 AI \u52a9\u624b\u3002\u56de\u7b54\u8981\u51c6\u786e\u3001\u7b80\u6d01\uff0c\u9002\u5f53\u4f7f\u7528 Markdown \u683c\u5f0f\u8ba9\u5185\u5bb9\u66f4\u6613\u8bfb\u3002"
                val paintPolish = prefs[SettingsKeys.PAINT_POLISH] ?: true
                val autoPruneChats = prefs[SettingsKeys.AUTO_PRUNE_CHATS] ?: true
                val proxyUrl = prefs[SettingsKeys.PROXY_URL] ?: ""
                val autoSpeak = prefs[SettingsKeys.AUTO_SPEAK] ?: false
                val deviceCommandsEnabled = prefs[SettingsKeys.DEVICE_COMMANDS_ENABLED] ?: true
                // Every missing flag or collection gets a fixed default, so AppSettings always
                // receives a complete value.
                val disabledDeviceCommands = prefs[SettingsKeys.DISABLED_DEVICE_COMMANDS] ?: emptySet()
                val commandsJson = prefs[SettingsKeys.CUSTOM_COMMANDS]
                val customCommands: List<DeviceCommand> = if (commandsJson != null) {
                    runCatching {
                        // The custom commands and the FAB positions use a separate Json that ignores
                        // unknown keys, so stored entries carrying extra fields still decode. Any
                        // failure gives an empty result.
                        Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(DeviceCommand.serializer()), commandsJson)
                    }.getOrNull() ?: emptyList()
                } else {
                    emptyList()
                }
                val fabPositionsJson = prefs[SettingsKeys.FAB_POSITIONS]
                val fabPositions: Map<String, List<Float>> = if (fabPositionsJson != null) {
                    runCatching {
                        Json { ignoreUnknownKeys = true }.decodeFromString(
                            MapSerializer(String.serializer(), ListSerializer(Float.serializer())),
                            fabPositionsJson,
                        )
                    }.getOrNull() ?: emptyMap()
                } else {
                    emptyMap()
                }
                (continuation as FlowCollector<Any?>).emit(
                    AppSettings(
                        decryptedProviders, selectedProviderId, selectedModelId, temperature, systemPrompt, background,
                        toolPrompts, customTools, paintPolish, autoPruneChats, proxyUrl, autoSpeak, deviceCommandsEnabled,
                        disabledDeviceCommands, customCommands, fabPositions,
                    )
                )
            }
            else -> {
                // Counts open presses and updates the node's pressed flag only when that state
                // flips.
                val interaction = it as Interaction
                val pressCount = continuation as Ref.IntRef
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                }
                // Release and Cancel both end a press; after two presses and one release the count
                // is 1, so the node stays pressed.
                val pressed = pressCount.element > 0
                val node = context as PressStateNode
                // The node is invalidated only on a real change, so repeat events with the same
                // pressed state cause no extra work.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidateNode(node)
                }
            }
        }
    }
}
