/* Stand-in: Compose's Updater.set and the reused node's compound-key update; there is no node: a clickable modifier makes the node show as a clickable (Composer.nodeModifier), nothing else is set. */
package unnamed;

public final class Updaters {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        if ("modifier".equals(setter.property)) composer.nodeModifier(value);
    }

    public static void applyHash(Composer composer) {
    }
}
