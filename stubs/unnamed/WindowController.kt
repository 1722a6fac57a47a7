/* Stand-in: Compose UI's NestedScrollConnection (updateWindow is
 * onPostScroll, awaitWindowRange is onPostFling). */
package unnamed

interface WindowController {
    fun updateWindow(index: Int, low: Long, high: Long): Long

    suspend fun awaitWindowRange(low: Long, high: Long): LongResult
}
