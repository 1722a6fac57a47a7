/* Stand-in: Material3's TopAppBar: shows the bar around its title; nothing is drawn. */
package unnamed;

public final class AppBarKt {
    public static void TopAppBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            Object colors, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-6);
        composer.showAround("topbar", null, null, () -> {
            ScopeInstance.run(navigationIcon, composer);
            ScopeInstance.run(title, composer);
            ScopeInstance.run(actions, composer);
        });
        composer.endGroup();
    }
}
