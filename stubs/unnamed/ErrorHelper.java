/* Stand-in: Kotlin's check() failure under the name ErrorHelper. */
package unnamed;

public final class ErrorHelper {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
