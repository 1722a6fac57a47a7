/* Stand-in for the Kotlin "when" fallthrough: throws kotlin.NoWhenBranchMatchedException. */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorSupport {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
