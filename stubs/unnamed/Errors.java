/* Stand-in: the string templates that R8 outlined (concatenation) and the outlined compound-key-hash update of a new layout node under the name Errors; there is no node, so nothing is set. */
package unnamed;

public final class Errors {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Updater.set(SetCompositeKeyHash) of a node. */
    public static void updateCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer composer2) {
    }

    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer composer2) {
    }

    public static void applyCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer composer2) {
    }

    public static void applyCompositeKeyHash(int keyHash, Composer composer, int keyHash2, Object setter) {
    }

    public static void createIfChanged(int keyHash, Composer composer, int keyHash2, Object setter) {
    }

    /** The outlined data-class hash step: adds the value's hash, then multiplies by the factor. */
    public static int hashStep(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Updater.set(SetCompositeKeyHash) of a node, as PairingContent calls it. */
    public static void updateHash(int keyHash, Composer composer, Object setter, Composer composer2) {
    }
}
