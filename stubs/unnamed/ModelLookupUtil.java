/* Stand-in: kotlin.jvm.internal.Intrinsics.areEqual under the name ModelLookupUtil. */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModelLookupUtil {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
