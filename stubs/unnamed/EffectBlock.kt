/*
 * Stand-in for an R8-merged library suspend lambda (the effect bodies of foundation's interaction
 * states) chosen by kind; kind 28 is collectIsPressedAsState's: the state is true while a press
 * from the interaction source is neither released nor cancelled.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EffectBlock(
    private val key: Any?,
    private val target: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : BinaryLambda<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend () -> Unit = {
        val source = key as EffectKey
        val state = target as SnapshotMutableStateImpl
        val presses = ArrayList<PressInteraction.Press>()
        source.interactions.collect { interaction: Interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            state.value = presses.isNotEmpty()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(first: CoroutineScope, second: Continuation<Unit>): Any? =
        (body as Function1<Continuation<Unit>, Any?>).invoke(second)
}
