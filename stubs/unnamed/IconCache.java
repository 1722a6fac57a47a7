/* Stand-in: material-icons' cache of Icons.Filled.Build. */
package unnamed;

public final class IconCache {
    public static VectorIcon buildIcon;
}
