/* Stand-in for the Kotlin "when" fallthrough and an index check: throwNoWhenBranchMatched() throws kotlin.NoWhenBranchMatchedException, throwIndexOutOfBounds(message) an IndexOutOfBoundsException. */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ThrowHelpers {
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** The alignment lambda of a spaced arrangement (Arrangement.spacedBy's), as R8 merged it here. */
    public ThrowHelpers(int kind) {
    }

    /** l(message): throws IllegalStateException, as a coroutine resumed before it was invoked does. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
