/* Stand-in: Compose UI's KeyEvent.key (the key code packed in the high 32 bits). */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventUtils {
    public static long getKey(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }
}
