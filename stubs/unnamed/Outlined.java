/* Stand-in: the string templates that R8 outlined. */
package unnamed;

public final class Outlined {
    /** prefix + value + suffix. */
    public static String wrap(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    /** (hash + value's hash) * multiplier: the hash step R8 outlined for a Boolean. */
    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer composer2) {
    }
    /** An R8-outlined concat: first + second. */
    public static String concat(String first, Object second) {
        return first + second;
    }
}
