/* Stand-in: Compose foundation's PxCornerSize (a size in pixels) under its shrunk name zp. */
package unnamed;

public class zp extends cg3 {
    public final float size;

    public zp(float size) {
        this.size = size;
    }
}
