/* Stand-in: Compose foundation's RoundedCornerShape under its shrunk name RoundedCornerShape. */
package unnamed;

public final class RoundedCornerShape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }
}
