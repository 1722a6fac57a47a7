package unnamed;

/** Outlined data-class hash step: adds the string's hash, then multiplies by the factor. */
public final class HashOutlines {
    private HashOutlines() {}

    public static int mixString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
