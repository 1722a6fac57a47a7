/* Stand-in: Compose animation's AnimatedVisibility: the content shows while visible; nothing is animated. */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilities {
    public static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) ((Function3) content).invoke(null, composer, 0);
        composer.endGroup();
    }
}
