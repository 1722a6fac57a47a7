/* Stand-in: Compose foundation's padding modifiers under their shrunk name z74; nothing is laid out. */
package unnamed;

public final class z74 {
    /** padding(all). */
    public static dp1 l(Object modifier, float all) {
        return dp1.of(modifier);
    }

    /** padding(horizontal, vertical). */
    public static dp1 m(Object modifier, float horizontal, float vertical) {
        return dp1.of(modifier);
    }

    /** padding(start, top, end, bottom) with defaults by mask. */
    public static dp1 o(Object modifier, float start, float top, float end, float bottom, int mask) {
        return dp1.of(modifier);
    }

    /** padding(horizontal, vertical) with defaults. */
    public static dp1 n(Object modifier, float horizontal, float vertical, int mask) {
        return m(modifier, horizontal, vertical);
    }
}
