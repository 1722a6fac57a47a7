/* Stand-in: Compose foundation's rememberScrollState / verticalScroll under their shrunk name z84; nothing scrolls. */
package unnamed;

public final class z84 {
    public static sn2 b(wx0 composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new sn2();
            composer.updateRememberedValue(slot);
        }
        return (sn2) slot;
    }

    public static ModifierValue c(Object modifier, sn2 state, boolean enabled) {
        return ModifierValue.of(modifier);
    }
}
