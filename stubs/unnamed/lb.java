/* Stand-in: Compose animation's Animatable(Float) under its shrunk name lb; its state (c) holds the value, which snaps to targets (nothing is animated). */
package unnamed;

public final class lb {
    public final vc c;

    public lb(float value) {
        c = new vc(value);
    }

    public void snapTo(float value) {
        c.h.setValue(value);
    }
}
