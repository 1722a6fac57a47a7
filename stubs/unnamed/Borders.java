/* Stand-in: Compose foundation's BorderStroke(width, color). */
package unnamed;

public final class Borders {
    public static BorderStroke stroke(float width, long color) {
        return new BorderStroke(width, color);
    }
}
