/* Stand-in: the Compose foundation node state under the invented name StateHolder2: the press and
 * hover interactions a clickable keeps (firstRequest, secondRequest) and a held value (MouseWheelScrollingLogic
 * keeps its ViewConfiguration there). */
package unnamed

open class StateHolder2 {
    var value: Any? = null
    var firstRequest: Request? = null
    var secondRequest: Request? = null
}
