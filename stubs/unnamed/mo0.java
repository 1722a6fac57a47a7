/* Stand-in for the Kotlin "when" fallthrough under its shrunk name mo0: k() throws kotlin.NoWhenBranchMatchedException. */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class mo0 {
    public static void k() {
        throw new NoWhenBranchMatchedException();
    }
}
