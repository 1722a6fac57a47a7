/* Stand-in: Compose foundation's Canvas(modifier, onDraw) under the name MapUtils; nothing is drawn, so onDraw is kept on the shown item and not run. */
package unnamed;

public final class MapUtils {
    public static void draw(int changed, Object onDraw, Composer composer, Object modifier) {
        composer.show("canvas", null, null, onDraw);
    }
}
