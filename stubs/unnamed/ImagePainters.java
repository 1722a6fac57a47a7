/* Stand-in: Compose UI's painterResource under the name ImagePainters; hands on to PainterResources. */
package unnamed;

public final class ImagePainters {
    public static Painter fromResource(int resourceId, Composer composer) {
        return PainterResources.load(resourceId, composer);
    }
}
