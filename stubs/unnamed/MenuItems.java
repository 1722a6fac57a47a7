/* Stand-in: Material3's DropdownMenuItem: a shown "button" (its action: onClick) holding what its text shows. */
package unnamed;

public final class MenuItems {
    public static void item(Object text, Object onClick, Object modifier, Object leadingIcon, boolean enabled, Object colors, Object contentPadding,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-5);
        composer.showAround("button", null, onClick, () -> ScopeInstance.run(text, composer));
        composer.endGroup();
    }
}
