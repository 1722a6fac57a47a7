package unnamed;

/** Stand-in for the libraries' outlined throw helpers (R8 gathered them under this name); an instance is Arrangement.spacedBy's alignment lambda. */
public final class CoroutineLog {
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** An instance is Arrangement.spacedBy's alignment lambda (nothing is laid out). */
    public final int kind;

    public CoroutineLog(int kind) {
        this.kind = kind;
    }
}
