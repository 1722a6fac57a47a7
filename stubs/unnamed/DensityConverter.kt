/* Stand-in: Compose foundation's ScrollingLogic. Nothing is laid out
 * or scrolled here: offsets convert as they are. */
package unnamed

open class DensityConverter {
    open fun dispatchScroll(amount: Long): Long = 0L

    /** The scroll scope of ComposableLambdaGroup's animated-scroll branch. */
    @JvmField var scrollScope: Any? = null

    /** The float delta as an Offset along the scroll axis (x), packed as two floats. */
    fun toOffset(delta: Float): Long = delta.toRawBits().toLong() shl 32

    /** Reverses the direction when the scrollable is reversed; it is not. */
    fun adjust(delta: Float): Float = delta

    /** The axis value (x) of a packed Offset. */
    fun toValue(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    /** A delta dispatched from a scroll scope is consumed whole. */
    open fun dispatchScroll(scope: Any?, offset: Long, source: Int): Long = offset

    open fun convert(value: Long): Long = value

    suspend fun runWithPriority(priority: MutationPriority, block: suspend () -> Unit) {
        block()
    }

    /** The scrollable state it drives (the name BufferedJsonWriter reads). */
    open val source: ScrollSource = ScrollSource()

    open val orientation: Orientation = Orientation.Vertical

    /** Whether a fling animation runs (isFlinging). */
    var done: Boolean = false

    /** The packed offset's component along the orientation (toFloat). */
    fun offset(value: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) value shr 32 else value and 0xFFFFFFFFL).toInt())

    /** reverseIfNeeded: no reverse direction is set here, so the value stays. */
    fun scale(value: Float): Float = value

    /** The value as a packed offset along the orientation (toOffset). */
    fun clamp(value: Float): Long {
        val bits = value.toRawBits().toLong() and 0xFFFFFFFFL
        return if (orientation == Orientation.Horizontal) bits shl 32 else bits
    }

    /** doFlingAnimation: nothing scrolls here, so the whole velocity is left over. */
    suspend fun awaitDensity(velocity: Long): Any? = LongResult(velocity)

    /** The ScrollableState it drives (the name MouseWheelScrollingLogic reads). */
    open val scrollableState: NodeState = NodeState()

    fun toFloat(value: Long): Float = offset(value)

    fun axisValue(value: Long): Float = offset(value)

    fun reverseDelta(value: Float): Float = scale(value)

    /** reverseIfNeeded on an offset: no reverse direction is set here, so it stays. */
    fun reverseOffset(value: Long): Long = value
}

/* Stand-in: Compose foundation's ScrollableState as DensityConverter.source: isEmpty is isScrollInProgress,
 * read is dispatchRawDelta; nothing scrolls here, so no scroll is in progress and no delta is consumed. */
open class ScrollSource {
    open fun isEmpty(): Boolean = false

    open fun read(delta: Float): Float = 0f
}
