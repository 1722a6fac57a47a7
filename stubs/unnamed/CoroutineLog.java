package unnamed;

/** Stand-in for the libraries' outlined throw helpers (R8 gathered them under this name). */
public final class CoroutineLog {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
