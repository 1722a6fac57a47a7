/* Stand-in: Kotlin's Intrinsics.areEqual under the name EqualityChecks; hands on to the real one. */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityChecks {
    private EqualityChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
