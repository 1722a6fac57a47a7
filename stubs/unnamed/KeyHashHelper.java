/* Stand-in: Compose UI's compound-key step of a new layout node (Updater.set(SetCompositeKeyHash)); there is no node, so nothing is set. */
package unnamed;

public final class KeyHashHelper {
    public static void applyKeyHash(int hash, Composer composer, NodeSetter setter, Composer again) {
    }
}
