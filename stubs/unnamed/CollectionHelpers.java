/* Stand-in: kotlin.collections' removeLast (CollectionsKt) under the name CollectionHelpers. */
package unnamed;

import java.util.List;

public final class CollectionHelpers {
    public static Object removeLastItem(List list) {
        return kotlin.collections.CollectionsKt.removeLast(list);
    }
}
