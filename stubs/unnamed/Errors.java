/* Stand-in: the outlined helpers of Compose's node emission (setting a new node's compound key hash) and Kotlin's string concatenation under the name Errors; there is no node, so nothing is set. */
package unnamed;

public final class Errors {
    /** Updater.set(SetCompositeKeyHash) of a reused node. */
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

    public static String concat(String first, String second) {
        return first + second;
    }
}
