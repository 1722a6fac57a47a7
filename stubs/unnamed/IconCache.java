/* Stand-in: material-icons' cache of Icons.Filled.Build under the name IconCache. */
package unnamed;

public final class IconCache {
    public static VectorIcon buildIcon;
}
