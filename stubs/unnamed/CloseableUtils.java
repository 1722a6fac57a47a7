/* Stand-in: kotlin.io.CloseableKt.closeFinally under the name CloseableUtils; hands on to it. */
package unnamed;

public final class CloseableUtils {
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
