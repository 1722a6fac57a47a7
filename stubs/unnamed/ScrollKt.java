/* Stand-in: Compose foundation's rememberScrollState / verticalScroll (ScrollKt); nothing scrolls. */
package unnamed;

/**
 * Unlike Compose's, verticalScroll here ignores state and enabled and scrolls nothing.
 */
public final class ScrollKt {
    public static ScrollState rememberScrollState(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new ScrollState();
            composer.updateRememberedValue(slot);
        }
        return (ScrollState) slot;
    }

    public static ModifierValue verticalScroll(Object modifier, ScrollState state, boolean enabled) {
        return ModifierValue.of(modifier);
    }
}
