/* Stand-in: Compose foundation's RoundedCornerShape. */
package unnamed;

public final class RoundedCornerShape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }
}
