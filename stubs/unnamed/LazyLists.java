/* Stand-in: Compose foundation's LazyColumn: the content composes every item at once (LazyItems); the state learns how many there are. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyLists {
    public static void lazyColumn(int key, int mask, Object flingBehavior, Object horizontalAlignment, Object arrangement, Object overscroll, Function1 content,
            Composer composer, ListState state, Object modifier, Object contentPadding, boolean userScrollEnabled, boolean reverseLayout) {
        composer.startReplaceGroup(key);
        content.invoke(new LazyItems(composer));
        composer.endGroup();
        if (content instanceof Countable) state.itemCount = ((Countable) content).count();
    }

    /** A list content that tells how many items it holds. */
    public interface Countable {
        int count();
    }
}
