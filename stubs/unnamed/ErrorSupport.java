/*
 * Stand-in for Kotlin's outlined throw helpers (the "when" fallthrough, error(), require(), check()) under
 * the name ErrorSupport; an instance is Arrangement.spacedBy's alignment lambda (nothing is laid out).
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorSupport {
    public final int kind;

    public ErrorSupport(int kind) {
        this.kind = kind;
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error(message + value): throws IllegalStateException. */
    public static void illegalState(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
