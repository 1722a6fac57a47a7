/* Stand-in: material-icons' lazily built Icons.Filled.Send, cached. */
package unnamed;

public final class SendIconCache {
    public static VectorIcon icon;
}
