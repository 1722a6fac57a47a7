/* Stand-in: Compose UI's painterResource: the drawable's id as the painter; nothing is drawn. */
package unnamed;

public final class PainterResources_androidKt {
    public static Object painterResource(int id, Composer composer) {
        return id;
    }
}
