/* Stand-in: Compose UI util's lerp under its shrunk name v44. */
package unnamed;

public final class v44 {
    public static float c(float start, float stop, float fraction) {
        return MathUtils.lerp(start, stop, fraction);
    }
}
