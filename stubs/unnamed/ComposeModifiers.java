/* Stand-in: Compose foundation's wrapContentWidth/Height and padding(start, top, end, bottom); nothing is laid out. */
package unnamed;

public final class ComposeModifiers {
    public static ModifierValue columnSpacing(Object modifier) {
        return ModifierValue.of(modifier);
    }

    public static ModifierValue rowSpacing(Object modifier) {
        return ModifierValue.of(modifier);
    }

    public static ModifierValue paddingWithDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierValue.of(modifier);
    }
}
