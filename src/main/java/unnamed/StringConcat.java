/*
 * Builds toString text in two steps: of or ofInts starts a builder with head, the first value,
 * middle, the second value and tail, and end or endInt appends one more value and tail and returns
 * the finished string.
 */
package unnamed;

/** Outlined data-class toString pieces. */
public final class StringConcat {
    private StringConcat() {}

    public static StringBuilder of(String head, Object first, String middle, Object second, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    public static StringBuilder ofInts(String head, int first, String middle, int second, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    public static String end(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String endInt(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
