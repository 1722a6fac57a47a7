/* Stand-in: Compose's Updater.set (node property updates); there is no node, so nothing is set. */
package unnamed;

public final class NodeUpdater {
    public static void set(NodeSetter setter, Composer composer, Object value) {
    }

    /** The compound-key sync of a reused node. */
    public static void syncCompositeKey(Composer composer) {
    }

    /** Updater.set with a setter under the name ComposeSetters. */
    public static void set(ComposeSetters setter, Composer composer, Object value) {
    }
}
