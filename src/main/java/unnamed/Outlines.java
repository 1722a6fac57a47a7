/*
 * Static helpers shared by data-class hashCode and toString bodies: one hash step and two string
 * joins.
 */
package unnamed;

/** Outlined data-class hash and toString pieces. */
public final class Outlines {
    private Outlines() {}

    public static int hashStep(Object value, int hash, int factor) {
        // Example: hash 3, value hash 5 and factor 31 give (3 + 5) * 31 = 248; a null value throws
        // NullPointerException.
        return (hash + value.hashCode()) * factor;
    }

    public static String appendAndToString(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String concat(String head, Object first, String middle, Object second, String tail) {
        return head + first + middle + second + tail;
    }
}
