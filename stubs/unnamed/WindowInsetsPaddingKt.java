/* Stand-in: Compose foundation's windowInsetsPadding; no insets here, the modifier stays. */
package unnamed;

public final class WindowInsetsPaddingKt {
    public static ModifierValue windowInsetsPadding(Object modifier, WindowInsets insets) {
        return ModifierValue.of(modifier);
    }
}
