/* Stand-in: Compose foundation's padding modifiers under the name Paddings; nothing is laid out. */
package unnamed;

public final class Paddings {
    public static ModifierValue padding(Object modifier, float all) {
        return ModifierValue.of(modifier);
    }

    public static ModifierValue all(Object modifier, float all) {
        return ModifierValue.of(modifier);
    }

    /** padding(horizontal, vertical) with defaults by mask. */
    public static ModifierValue padding(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierValue.of(modifier);
    }

    public static ModifierValue paddingSymmetric(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierValue.of(modifier);
    }

    public static ModifierValue axis(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierValue.of(modifier);
    }

    /** padding(start, top, end, bottom) with defaults by mask. */
    public static ModifierValue padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierValue.of(modifier);
    }

    public static ModifierValue paddingEach(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierValue.of(modifier);
    }

    /** padding(start = dp). */
    public static ModifierValue start(Object modifier, float start) {
        return ModifierValue.of(modifier);
    }

    /** padding(start, top, end, bottom) with defaults by mask, as PairingContent calls it. */
    public static ModifierValue withDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierValue.of(modifier);
    }
}
