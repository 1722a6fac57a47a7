/* Stand-in: Compose UI's painterResource under its shrunk name f74: the drawable's id as the painter; nothing is drawn. */
package unnamed;

public final class f74 {
    public static Object b(int id, wx0 composer) {
        return id;
    }
}
