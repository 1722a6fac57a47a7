/* Stand-in: Compose foundation's Arrangement.spacedBy(space, alignment); nothing is laid out. */
package unnamed;

public final class SpacedArrangement {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
