/* Stand-in: Material3's Icon(painter) under the name IconView: shows the icon's content description; nothing is drawn. */
package unnamed;

public final class IconView {
    public static void render(Object painter, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.show("icon", contentDescription, Clickables.onClickOf(modifier), painter);
    }
}
