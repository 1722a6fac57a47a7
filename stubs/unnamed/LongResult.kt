/* Stand-in: Compose UI unit's Velocity (two float bits packed in a long, x high, y low); combine is Velocity minus. */
package unnamed

class LongResult(val value: Long) {
    companion object {
        @JvmStatic
        fun combine(first: Long, second: Long): Long {
            val x = Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())
            val y = Float.fromBits((first and 0xFFFFFFFFL).toInt()) - Float.fromBits((second and 0xFFFFFFFFL).toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
