/* Stand-in: Compose foundation's TapIndicationDelay under the name Timing.delayMillis: the platform tap timeout. */
package unnamed

import android.view.ViewConfiguration

object Timing {
    val delayMillis: Long
        get() = ViewConfiguration.getTapTimeout().toLong()
}
