/* Stand-in: an unidentified Material3 composable taking a flag (FlagComposable.a) under its shrunk name; it shows nothing. */
package unnamed;

public final class FlagComposable {
    public static void a(boolean flag, Composer composer, int changed) {
    }
}
