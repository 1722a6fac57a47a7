/* Stand-in: an unidentified Material3 composable taking a flag (c83.a) under its shrunk name; it shows nothing. */
package unnamed;

public final class c83 {
    public static void a(boolean flag, wx0 composer, int changed) {
    }
}
