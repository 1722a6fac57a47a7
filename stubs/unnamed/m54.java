/* Stand-in: navigation-compose's NavBackStackEntry.LocalOwnersProvider under its shrunk name m54: runs the content. */
package unnamed;

public final class m54 {
    public static void a(NavBackStackEntry entry, ol2 saveableStateHolder, ComposableLambda content, wx0 composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
}
