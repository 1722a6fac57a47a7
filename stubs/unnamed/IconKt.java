/* Stand-in: Material3's Icon (of an ImageVector; of a Painter): shows the icon by its content description; nothing is drawn. */
package unnamed;

public final class IconKt {
    public static void Icon(ImageVector icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.show("icon", contentDescription, Clickables.onClickOf(modifier), icon);
    }

    public static void Icon(Object painter, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.show("icon", contentDescription, Clickables.onClickOf(modifier), painter);
    }
}
