/* Stand-in: the hash-code step that R8 outlined (a Boolean folded into a data class's hash) under the name CodecBuilder. */
package unnamed;

public final class CodecBuilder {
    /** (hash + value's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** An R8-outlined string concat: prefix + value + suffix. */
    public static String concat(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
