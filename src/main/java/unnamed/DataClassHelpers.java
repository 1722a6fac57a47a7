/*
 * Builds data-class toString text from a head, two values, a separator and a tail, and folds one
 * value's hash into a running hash.
 */
package unnamed;

/** Outlined data-class hash and toString pieces. */
public final class DataClassHelpers {
    private DataClassHelpers() {}

    public static String join(String head, Object first, String middle, Object second, String tail) {
        return head + first + middle + second + tail;
    }

    public static StringBuilder startBuilder(String head, Object first, String middle, Object second, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    /**
     * Adds before multiplying: hash 2, value hash 5 and factor 31 give (2 + 5) * 31 = 217.
     */
    public static int mixHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
