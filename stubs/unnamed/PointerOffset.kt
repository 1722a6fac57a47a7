/* Stand-in: Compose UI geometry's Offset (a packed long of two float bits) under the name PointerOffset. */
package unnamed

class PointerOffset(val packed: Long)
