/*
 * Suspend wrappers forward to converter: one applies a packed offset, one mutates with user-input
 * priority, and two call finish with true or false.
 */
package unnamed

internal suspend fun VisibilityManager.applyDeltaCo(offset: PackedOffset): Any? =
    applyDelta(converter, offset.packedValue)

internal suspend fun VisibilityManager.userInputCo(value: Long) {
    converter.mutate(InputPriority.UserInput, PriorityBlock(value, null))
}

internal suspend fun VisibilityManager.finishEnabledCo(value: Long) {
    converter.finish(value, true)
}

internal suspend fun VisibilityManager.finishDisabledCo(value: Long) {
    converter.finish(value, false)
}
