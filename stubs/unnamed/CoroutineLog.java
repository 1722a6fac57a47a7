package unnamed;

/** Stand-in for the libraries' outlined throw helpers (R8 gathered them under this name). */
public final class CoroutineLog {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An instance is Arrangement.spacedBy's alignment lambda (nothing is laid out). */
    public final int kind;

    public CoroutineLog(int kind) {
        this.kind = kind;
    }
}
