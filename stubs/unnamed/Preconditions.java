/* Stand-in: Kotlin's and kotlinx.serialization's throw helpers. */
package unnamed;

public final class Preconditions {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The "can be used only with Json format" refusal: a SerializationException (IllegalArgumentException). */
    public static void failUnsupportedFormat(String message, Object type) {
        throw new kotlinx.serialization.SerializationException(message + type);
    }
}
