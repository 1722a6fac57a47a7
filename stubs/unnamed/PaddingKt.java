/* Stand-in: Compose foundation's padding modifiers; nothing is laid out. */
package unnamed;

public final class PaddingKt {
    /**
     * Every padding value is ignored; unlike Compose, which rejects negative padding, negative
     * values pass without any check.
     */
    public static ModifierValue padding(Object modifier, float all) {
        return ModifierValue.of(modifier);
    }

    public static ModifierValue padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierValue.of(modifier);
    }

    /** padding(horizontal, vertical). */
    public static ModifierValue padding(Object modifier, float horizontal, float vertical) {
        return ModifierValue.of(modifier);
    }
    /** padding(horizontal, vertical) with defaults. */
    public static ModifierValue padding(Object modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding(start = dp). */
    public static ModifierValue start(Object modifier, float start) {
        return ModifierValue.of(modifier);
    }
}
