/* Stand-in: Compose UI's painterResource(id); nothing is loaded. */
package unnamed;

public final class PainterResources {
    public static IconPainter load(int resourceId, Composer composer) {
        return new IconPainter(resourceId);
    }
}
