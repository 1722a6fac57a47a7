/* Stand-in: Material3's Icon (of an ImageVector): shows the icon by its content description (else its name); nothing is drawn. */
package unnamed;

public final class Icons {
    public static void icon(ImageVector icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.show("icon", contentDescription != null ? contentDescription : icon.name, Clickables.onClickOf(modifier), icon);
    }

    /** Icon(ImageVector): a shown "icon" with its content description. */
    public static void vectorIcon(VectorIcon icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.show("icon", contentDescription, Clickables.onClickOf(modifier), icon);
    }

    /** Icon(Painter): a shown "icon" with its content description. */
    public static void painterIcon(Painter painter, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.show("icon", contentDescription, Clickables.onClickOf(modifier), painter);
    }

    public static void render(Object painter, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.show("icon", contentDescription, Clickables.onClickOf(modifier), painter);
    }
}
