/* Stand-in: Compose animation's RepeatMode under the name RepeatBehavior (the real values). */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class RepeatBehavior {
    public static final RepeatMode Reverse = RepeatMode.Reverse;
}
