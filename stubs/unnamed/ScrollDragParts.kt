/* Stand-ins: a Compose foundation scroll/drag state (VisibilityManager) with its scrolling logic
 * (DragLogic), MutatePriority (InputPriority) and the merged suspend block (PriorityBlock) under the
 * names TimedWaitCoroutine uses. Nothing scrolls here, so they do nothing. */
package unnamed

enum class InputPriority { Default, UserInput, PreventUserInput }

class PriorityBlock(val value: Long, val completion: Any?)

open class DragLogic {
    suspend fun mutate(priority: InputPriority, block: PriorityBlock) {}

    suspend fun finish(value: Long, enabled: Boolean) {}
}

open class VisibilityManager(val converter: DragLogic) {
    suspend fun applyDelta(converter: DragLogic, delta: Long): Any? = null
}
