/* Stand-in: Compose foundation's FillElement (fillMaxWidth) under its shrunk name hr0; nothing is laid out. */
package unnamed;

public final class hr0 extends dp1 {
    public final int direction;

    public hr0(int direction) {
        this.direction = direction;
    }
}
