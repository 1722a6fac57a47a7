/* Stand-in: Compose foundation's CornerSize (dp) under this name. */
package unnamed;

public final class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
