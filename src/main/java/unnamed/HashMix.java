package unnamed;

/** Outlined data-class hash steps: adds the value's hash, then multiplies by the factor. */
public final class HashMix {
    private HashMix() {}

    public static int mixString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
