/* Stand-in: Compose foundation's RoundedCornerShape (and CircleShape) under the name RoundedShape. */
package unnamed;

public class RoundedShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
