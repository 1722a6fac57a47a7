/* Stand-in: Compose foundation's TapIndicationDelay.delayMillis: the platform tap timeout. */
package unnamed

import android.view.ViewConfiguration

object Timing {
    val delayMillis: Long
        get() = ViewConfiguration.getTapTimeout().toLong()
}
