/* Stand-in: material-icons' lazily built Icons.Filled.Send, cached under the name SendIconCache. */
package unnamed;

public final class SendIconCache {
    public static VectorIcon icon;
}
