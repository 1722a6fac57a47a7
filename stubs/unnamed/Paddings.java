/* Stand-in: Compose foundation's padding modifiers under the name Paddings; nothing is laid out. */
package unnamed;

public final class Paddings {
    public static dp1 padding(Object modifier, float all) {
        return dp1.of(modifier);
    }

    public static dp1 all(Object modifier, float all) {
        return dp1.of(modifier);
    }

    /** padding(horizontal, vertical) with defaults by mask. */
    public static dp1 padding(Object modifier, float horizontal, float vertical, int mask) {
        return dp1.of(modifier);
    }

    public static dp1 paddingSymmetric(Object modifier, float horizontal, float vertical, int mask) {
        return dp1.of(modifier);
    }

    public static dp1 axis(Object modifier, float horizontal, float vertical, int mask) {
        return dp1.of(modifier);
    }

    /** padding(start, top, end, bottom) with defaults by mask. */
    public static dp1 padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return dp1.of(modifier);
    }

    public static dp1 paddingEach(Object modifier, float start, float top, float end, float bottom, int mask) {
        return dp1.of(modifier);
    }

    /** padding(start = dp). */
    public static dp1 start(Object modifier, float start) {
        return dp1.of(modifier);
    }

    /** padding(start, top, end, bottom) with defaults by mask, as PairingContent calls it. */
    public static dp1 withDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return dp1.of(modifier);
    }
}
