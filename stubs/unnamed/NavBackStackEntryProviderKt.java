/* Stand-in: navigation-compose's NavBackStackEntry.LocalOwnersProvider: runs the content. */
package unnamed;

public final class NavBackStackEntryProviderKt {
    /**
     * Provides no owners or saveable state, unlike navigation-compose; it only runs content.
     */
    public static void LocalOwnersProvider(NavBackStackEntry entry, SaveableStateHolder saveableStateHolder, ComposableLambda content, Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
}
