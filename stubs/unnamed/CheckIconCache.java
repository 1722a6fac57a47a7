/* Stand-in: material-icons' lazily built Icons.Filled.Check, cached. */
package unnamed;

public final class CheckIconCache {
    public static VectorIcon icon;
}
