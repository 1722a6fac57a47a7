package unnamed;

/** Outlined data-class hash steps: adds the value's hash, then multiplies by the factor. */
public final class HashHelper {
    private HashHelper() {}

    public static int mixString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
