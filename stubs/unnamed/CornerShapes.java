/* Stand-in: Compose foundation's RoundedCornerShape under the name CornerShapes; nothing is drawn. */
package unnamed;

public final class CornerShapes {
    public static RoundedShape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
