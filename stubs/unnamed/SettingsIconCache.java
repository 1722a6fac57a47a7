/* Stand-in: material-icons' cache of Icons.Filled.Settings under the name SettingsIconCache. */
package unnamed;

public final class SettingsIconCache {
    public static VectorIcon icon;
}
