/* Stand-in for the clock that Compose state holders read: uptime in milliseconds. */
package unnamed;

import android.os.SystemClock;

public final class Clocks {
    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
