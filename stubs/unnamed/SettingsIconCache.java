/* Stand-in: material-icons' cache of Icons.Filled.Settings. */
package unnamed;

public final class SettingsIconCache {
    public static VectorIcon icon;
}
