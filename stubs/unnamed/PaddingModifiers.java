/* Stand-in: Compose foundation's Modifier.padding(horizontal, vertical) under the name PaddingModifiers. */
package unnamed;

public final class PaddingModifiers {
    public static ChainModifier padding(Object modifier, float horizontal, float vertical) {
        return ChainModifier.of(modifier, "padding=" + horizontal + "," + vertical);
    }

    public static ModifierValue padding(Object modifier, float all) {
        return ModifierValue.of(modifier);
    }

    /** padding(start, top, end, bottom) with defaults by mask. */
    public static ModifierValue paddingDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierValue.of(modifier);
    }
}
