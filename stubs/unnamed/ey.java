/* Stand-in: kotlin.collections' throwIndexOverflow (CollectionsKt) under its shrunk name ey. */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ey {
    public static void n() {
        CollectionsKt.throwIndexOverflow();
    }
}
