/* Stand-in: the string templates that R8 outlined under the shrunk name jz0. */
package unnamed;

public final class jz0 {
    /** prefix + value + suffix. */
    public static String l(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    /** (hash + value's hash) * multiplier: the hash step R8 outlined for a Boolean. */
    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
