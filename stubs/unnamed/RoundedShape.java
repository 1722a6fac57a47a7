/* Stand-in: Compose foundation's RoundedCornerShape (and CircleShape). */
package unnamed;

public class RoundedShape implements CornerShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); radius is the top start's. */
    public RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.radius = topStart.size;
    }

    /** RoundedCornerShape(dp). */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
