/* Stand-in: Compose's Updater.set and the reused node's compound-key update under the name Updaters; there is no node, so nothing is set. */
package unnamed;

public final class Updaters {
    public static void set(NodeSetter setter, Composer composer, Object value) {
    }

    public static void applyHash(Composer composer) {
    }
}
