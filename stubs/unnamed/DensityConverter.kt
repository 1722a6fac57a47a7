/* Stand-in: Compose foundation's ScrollingLogic under the name DensityConverter. Nothing is laid out
 * or scrolled here: a dispatched scroll consumes nothing and offsets convert as they are. */
package unnamed

open class DensityConverter {
    open fun dispatchScroll(amount: Long): Long = 0L

    open fun convert(value: Long): Long = value

    suspend fun runWithPriority(priority: MutationPriority, block: suspend () -> Unit) {
        block()
    }
}
