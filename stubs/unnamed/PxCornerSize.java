/* Stand-in: Compose foundation's PxCornerSize (a size in pixels). */
package unnamed;

public class PxCornerSize extends CornerSizeValue {
    public final float size;

    public PxCornerSize(float size) {
        this.size = size;
    }
}
