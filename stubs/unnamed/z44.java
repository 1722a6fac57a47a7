/* Stand-in: Compose's Updater.set and the compound-key sync of a node under their shrunk name z44; there is no node, so nothing is set. */
package unnamed;

public final class z44 {
    public static void f(f20 setter, wx0 composer, Object value) {
        if ("modifier".equals(setter.property)) composer.nodeModifier(value);
    }

    public static void e(wx0 composer) {
    }
}
