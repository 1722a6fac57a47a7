/* Stand-in: kotlin.jvm.internal.Intrinsics.areEqual under its shrunk name t81. */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class t81 {
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
