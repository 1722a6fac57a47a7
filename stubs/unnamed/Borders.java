/* Stand-in: Compose foundation's BorderStroke(width, color) under the name Borders. */
package unnamed;

public final class Borders {
    public static BorderStroke stroke(float width, long color) {
        return new BorderStroke(width, color);
    }
}
