/* Stand-in: Material3's MotionScheme value(token) under its shrunk name f54. */
package unnamed;

public final class f54 {
    public static jy2 c(up1 token, wx0 composer) {
        return new jy2(token);
    }
}
