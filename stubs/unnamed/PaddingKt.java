/* Stand-in: Compose foundation's padding modifiers under the name PaddingKt; nothing is laid out. */
package unnamed;

public final class PaddingKt {
    public static dp1 padding(Object modifier, float all) {
        return dp1.of(modifier);
    }

    public static dp1 paddingWithDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return dp1.of(modifier);
    }
}
