/* Stand-ins: Compose UI's Rect (Bounds), LayoutCoordinates (Anchor, with rootOf and boundsOf) and the
 * transform modifier pieces (TransformModifierElement, SettingsFlow, TransformTarget) under the names
 * SegmentUtils uses. Offsets and sizes are packed as two float bits, x/width high and y/height low;
 * an anchor's position is its offset in its root. Nothing is laid out or drawn here. */
package unnamed


private fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun highFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun lowFloat(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val topLeft: Long get() = packFloats(left, top)
    val size: Long get() = packFloats(right - left, bottom - top)

    companion object {
        @JvmField val Empty = Bounds(0f, 0f, 0f, 0f)
    }
}

fun boundsOf(topLeft: Long, size: Long): Bounds {
    val left = highFloat(topLeft)
    val top = lowFloat(topLeft)
    return Bounds(left, top, left + highFloat(size), top + lowFloat(size))
}

open class Anchor(val parent: Anchor?, val positionInRoot: Long, val isAttached: Boolean = true) {
    fun toRoot(local: Long): Long =
        packFloats(highFloat(local) + highFloat(positionInRoot), lowFloat(local) + lowFloat(positionInRoot))

    fun fromRoot(inRoot: Long): Long =
        packFloats(highFloat(inRoot) - highFloat(positionInRoot), lowFloat(inRoot) - lowFloat(positionInRoot))
}

fun rootOf(anchor: Anchor): Anchor {
    var current = anchor
    while (true) current = current.parent ?: return current
}

class SettingsFlow

class TransformTarget

class TransformModifierElement(
    val settings: SettingsFlow,
    val firstHandler: Function1<Any?, Any?>,
    val target: TransformTarget,
    val secondHandler: Function1<Any?, Any?>,
) : ChainModifier()

/** Modifier.then as Kotlin's infix call. */
infix fun Modifier.then(other: Any?): Modifier = this.then(other as Any)
