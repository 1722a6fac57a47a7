/* Stand-in: Material3's Icon (of an ImageVector or a Painter) under the name ButtonBar; hands on to Icons. */
package unnamed;

public final class ButtonBar {
    public static void vectorIcon(VectorIcon icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        Icons.vectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void painterIcon(Painter painter, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        Icons.painterIcon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
