/* Stand-in: the string templates that R8 outlined (concatenation) and the outlined compound-key-hash update of a new layout node under the name Errors; there is no node, so nothing is set. */
package unnamed;

public final class OutlinedHelpers {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Updater.set(SetCompositeKeyHash) of a node. */
    public static void updateCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer composer2) {
    }

    public static void applyCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer composer2) {
    }

    public static void applyCompositeKeyHash(int keyHash, Composer composer, int keyHash2, Object setter) {
    }

    /** The outlined data-class hash step: adds the value's hash, then multiplies by the factor. */
    public static int hashStep(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** (hash + value's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
    /** An R8-outlined string concat: prefix + value + suffix. */
    public static String concatAround(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
