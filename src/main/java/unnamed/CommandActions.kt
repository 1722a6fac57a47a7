package unnamed

import com.renrilin.app.domain.model.CustomTool
import com.renrilin.app.domain.model.DeviceCommand

/** A custom command card's click (mode 0) and edit button (mode 1): the command goes into [editing] and the editor opens. */
class CommandAction(
    @JvmField val command: DeviceCommand,
    @JvmField val editing: ValueState,
    @JvmField val editorOpen: ValueState,
    @JvmField val mode: Int,
) : NoArgFunction {
    override fun apply(): Any {
        editing.value = command
        editorOpen.value = true
        return UnitValue.INSTANCE
    }
}

/**
 * A custom tool card's edit button: the tool goes into [editing] and the editor opens. Mode 10 is the
 * chat input's mic button, which toggles listening through the mic state.
 */
class ToolAction(
    @JvmField val tool: CustomTool?,
    @JvmField val editing: ValueState?,
    @JvmField val editorOpen: ValueState?,
    @JvmField val mode: Int,
) : NoArgFunction, ResultProvider<Any> {
    @JvmField var micState: BaseMicButtonState? = null

    constructor(mode: Int, micState: Any?) : this(null, null, null, mode) {
        this.micState = micState as BaseMicButtonState?
    }

    override fun apply(): Any {
        if (mode == 10) {
            micState?.onToggle?.invoke()
            return UnitValue.INSTANCE
        }
        editing!!.value = tool
        editorOpen!!.value = true
        return UnitValue.INSTANCE
    }

    override fun invoke(): Any = apply()
}

/**
 * The cards' delete buttons (an R8-merged lambda): kind 0 deletes the custom command (target the
 * settings view model, value the command); kind 5 asks to delete the custom tool (target the tool,
 * value the state that the tools screen confirms from).
 */
class CommandSettingsAction(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : NoArgFunction {
    override fun apply(): Any {
        if (kind == 0) {
            (target as SettingsViewModel).deleteDeviceCommand(value as DeviceCommand)
        } else {
            (value as ValueState).value = target
        }
        return UnitValue.INSTANCE
    }
}

/** An item that a selectable row shows (CommandCardContent kind 1). */
class Selection

/** What a selectable row calls with its item when picked. */
interface Callback : Function1<Any?, Any?>

/**
 * A picked item (an R8-merged lambda): kind 1 a prompt template and kind 2 a custom tool of the
 * new-chat screen (target the NewChatViewModel), kind 12 a selectable row's item handed to its callback.
 */
class SelectionAction(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : NoArgFunction, ResultProvider<Any> {
    override fun apply(): Any {
        when (kind) {
            1 -> (target as NewChatViewModel).selectTemplate(value as PromptTemplate)
            2 -> (target as NewChatViewModel).selectTool(value as CustomTool)
            else -> (value as Callback).invoke(target)
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(): Any = apply()
}

/** A selectable row's semantics: selected, its label as content description; nothing is read here. */
class RowAction(@JvmField val selected: Boolean, @JvmField val label: String?, @JvmField val selection: Selection?) : OneArgFunction {
    override fun invoke(value: Any?): Any = UnitValue.INSTANCE
}

/** A selectable row's alpha: snaps to 1 when selected, else 0 (nothing is animated here). */
class SelectionAlphaEffect(
    @JvmField val alpha: AnimatableValue,
    @JvmField val selected: Boolean,
    @JvmField val spec: FiniteAnimationSpec,
    @JvmField val onSelect: NoArgFunction,
    continuation: Any?,
) : TwoArgFunction {
    override fun apply(scope: Any?, continuation: Any?): Any {
        alpha.snapTo(if (selected) 1f else 0f)
        return UnitValue.INSTANCE
    }
}

/** A selectable row's scale: snaps to 1 when selected, else 0.8 (nothing is animated here). */
class SelectionScaleEffect(@JvmField val scale: AnimatableValue, @JvmField val selected: Boolean, @JvmField val spec: FiniteAnimationSpec, continuation: Any?) : TwoArgFunction {
    override fun apply(scope: Any?, continuation: Any?): Any {
        scale.snapTo(if (selected) 1f else 0.8f)
        return UnitValue.INSTANCE
    }
}
