/* Stand-in: Kotlin's error("message value") (an IllegalStateException with the message and value) under its shrunk name t31. */
package unnamed;

public final class t31 {
    public static void i(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
