/* Stand-in: Compose UI's RectangleShape under its shrunk name jk2. */
package unnamed;

public final class jk2 {
    public static final jk2 a = new jk2();

    /** RoundedCornerShape(radius). */
    public static ik2 b(float radius) {
        return new ik2(radius);
    }
}
