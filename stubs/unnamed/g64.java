/* Stand-in: Compose's currentCompositeKeyHash under its shrunk name g64. */
package unnamed;

public final class g64 {
    public static int e(wx0 composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
