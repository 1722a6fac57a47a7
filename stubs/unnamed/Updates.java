/* Stand-in: Compose runtime's Updater.set (and the end of a node's updates) under the name Updates; there is no node, so nothing is set. */
package unnamed;

public final class Updates {
    public static void set(Object setter, Composer composer, Object value) {
    }

    public static void end(Composer composer) {
    }
}
