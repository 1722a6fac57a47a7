/* Stand-in: Compose foundation's Arrangement.spacedBy (SpacedAligned) under its shrunk name nf; nothing is laid out. */
package unnamed;

public final class nf {
    public final float space;

    public nf(float space, ThrowHelpers alignment) {
        this.space = space;
    }
}
