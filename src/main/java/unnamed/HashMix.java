package unnamed;

/** Outlined data-class hash step: adds the int's hash, then multiplies by the factor. */
public final class HashMix {
    private HashMix() {}

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
