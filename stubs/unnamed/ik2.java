/* Stand-in: Compose foundation's RoundedCornerShape under its shrunk name ik2. */
package unnamed;

public final class ik2 {
    public final float radius;

    public ik2(float radius) {
        this.radius = radius;
    }
}
