/*
 * Shared singleton instances plus scroll helpers. scrollable wraps its arguments in a FlowNode
 * modifier, and scrollBy dispatches a scroll at default mutation priority and returns the consumed
 * amount as a PointOffset.
 */
package unnamed

@JvmField
val defaultNode = DefaultNode()

@JvmField
val unitScale = ScaleFactor(1)

@JvmField
val noOpScope = NoOpScope()

fun scrollable(
    state: NodeState,
    orientation: NodeDirection,
    enabled: Boolean,
    reverseDirection: Boolean,
    interactionSource: NodeInteractions
): Modifier {
    return FlowNode(state, orientation, enabled, reverseDirection, interactionSource)
}

suspend fun DensityConverter.scrollBy(
    amount: Long
): PointOffset {
    // Stays 0 unless the block runs; the value is captured from inside the block instead of being
    // returned by runWithPriority.
    var consumed = 0L
    runWithPriority(MutationPriority.Default) {
        consumed = dispatchScroll(amount)
    }
    return PointOffset(convert(consumed))
}
