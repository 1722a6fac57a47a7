/* Stand-in: Compose foundation's Arrangement.spacedBy under the name StateConfig; nothing is laid out. */
package unnamed;

public final class StateConfig {
    public final float space;
    public final Object alignment;

    public StateConfig(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
