/* Stand-in: material-icons' lazily built Icons.Filled.Check, cached under the name CheckIconCache. */
package unnamed;

public final class CheckIconCache {
    public static VectorIcon icon;
}
