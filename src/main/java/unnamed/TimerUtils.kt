package unnamed

@JvmField
val defaultNode = DefaultNode()

@JvmField
val unitScale = ScaleFactor(1)

@JvmField
val noOpScope = NoOpScope()

fun createFlow(
    state: NodeState,
    direction: NodeDirection,
    enabled: Boolean,
    reversed: Boolean,
    interactions: NodeInteractions
): Modifier {
    return FlowNode(state, direction, enabled, reversed, interactions)
}

suspend fun DensityConverter.scrollBy(
    amount: Long
): PointOffset {
    // Stays 0 if the block never runs; converted only after runWithPriority returns.
    var consumed = 0L
    runWithPriority(MutationPriority.Default) {
        consumed = dispatchScroll(amount)
    }
    return PointOffset(convert(consumed))
}
