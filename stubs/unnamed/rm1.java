/* Stand-in: Compose animation's Animatable(initialValue) under its shrunk name rm1. */
package unnamed;

public final class rm1 {
    public static lb a(float value) {
        return new lb(value);
    }
}
