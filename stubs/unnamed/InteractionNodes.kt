/*
 * Stand-ins for the Compose foundation / material-ripple Modifier.Node pieces that MergedFlowCollector's
 * interaction labels (6, 7, 10 and else) update: the interaction-state node (bit flags), the node
 * that shifts presses by an offset, RippleNode with its StateLayer and default tween, and the
 * pressed-state node. Nothing is drawn here, so invalidating a node has nothing to redraw.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import java.util.concurrent.atomic.AtomicInteger

class InteractionStateNode {
    /** 1 focused, 2 hovered, 4 pressed. */
    @JvmField val interactionFlags = AtomicInteger()
}

class PressOffsetMapper(val offset: Offset) {
    /** Each original press and the shifted press re-issued for it. */
    @JvmField val pressMap = LinkedHashMap<PressInteraction.Press, PressInteraction.Press>()
}

class RippleIndicationNode(@JvmField val bounded: Boolean, @JvmField val rippleAlpha: () -> Any?) {
    @JvmField var hasValidSize = false
    @JvmField val pendingInteractions = ArrayList<PressInteraction>()
    @JvmField var stateLayer: RippleStateLayer? = null
    /** A press would start a ripple; nothing is drawn here. */
    @Suppress("UNUSED_PARAMETER")
    fun handlePressInteraction(interaction: PressInteraction) {}
}

class RippleStateLayer {
    @JvmField var bounded = false
    lateinit var rippleAlpha: () -> Any?
    lateinit var animatedAlpha: Animatable<Float, AnimationVector1D>
    lateinit var interactions: MutableList<Interaction>
    @JvmField var currentInteraction: Interaction? = null
}

object RippleTweens {
    @JvmField val DEFAULT = TweenSpec<Float>(15, 0, LinearEasing)
}

class PressStateNode {
    @JvmField var isPressed = false
}

@Suppress("UNUSED_PARAMETER")
fun invalidateDraw(node: RippleIndicationNode) {}

@Suppress("UNUSED_PARAMETER")
fun invalidateNode(node: PressStateNode) {}
