/* Stand-in: Material3's NavigationBar and NavigationBarItem: shows each item as a tab (its label, selected or not) that a click runs; nothing is drawn. */
package unnamed;

public final class NavigationBars {
    public static void bar(Composer composer, Runnable items) {
        composer.showAround("navigationBar", null, null, items);
    }

    public static void item(boolean selected, Object onClick, Object icon, String label, Composer composer) {
        composer.show("tab", label, onClick, selected ? "selected" : null);
    }
}
