/* Stand-in: Compose foundation's Arrangement.spacedBy(space, alignment) under the name Elevation; nothing is laid out. */
package unnamed;

public final class Elevation {
    public final float space;
    public final Object alignment;

    public Elevation(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
