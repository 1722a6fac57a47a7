/* Stand-in: Compose UI graphics' SolidColor under the name SolidFill. */
package unnamed;

public class SolidFill extends SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}
