/* Stand-ins: Compose foundation's Scrollable.kt pieces under the names TimerUtils uses: the default
 * node, ScaleFactor, NoOpScrollScope (NoOpScope), ScrollableState (NodeState), Orientation
 * (NodeDirection), MutableInteractionSource (NodeInteractions), ScrollableElement (FlowNode) and
 * MutatePriority (MutationPriority). Nothing scrolls here. */
package unnamed

class DefaultNode

class ScaleFactor(val value: Int)

class NoOpScope

open class NodeState {
    open fun canScrollForward(): Boolean = false

    open fun canScrollBackward(): Boolean = false
}

enum class NodeDirection { Vertical, Horizontal }

open class NodeInteractions

enum class MutationPriority { Default, UserInput, PreventUserInput }

class FlowNode(
    val state: NodeState,
    val direction: NodeDirection,
    val enabled: Boolean,
    val reversed: Boolean,
    val interactions: NodeInteractions,
) : ChainModifier()
