/* Stand-in: kotlin.collections' indexOf(Iterable) (CollectionsKt) under its shrunk name dy. */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class dy {
    public static int D(Iterable iterable, Object element) {
        return CollectionsKt.indexOf(iterable, element);
    }
}
