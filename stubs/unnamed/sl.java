/* Stand-in: Compose foundation's Spacer under its shrunk name sl; nothing is drawn. */
package unnamed;

public final class sl {
    public static void b(wx0 composer, Object modifier) {
    }
}
