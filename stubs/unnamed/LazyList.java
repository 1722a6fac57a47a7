/* Stand-in: Compose foundation's LazyColumn under the name LazyList: every item is composed at once (LazyItems). */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyList {
    public static void render(int key, int mask, Object flingBehavior, Object horizontalAlignment, Object arrangement, Object overscroll, Function1 content,
            Composer composer, Object state, Object modifier, Object contentPadding, boolean userScrollEnabled, boolean reverseLayout) {
        composer.startReplaceGroup(key);
        content.invoke(new LazyItems(composer));
        composer.endGroup();
    }
}
