/* Stand-in: Compose's Updater.set and a node's compound-key sync; there is no node, so nothing is set. */
package unnamed;

public final class Updater {
    public static void set(Object setter, Composer composer, Object value) {
    }

    public static void applyKeyHash(Composer composer) {
    }
}
