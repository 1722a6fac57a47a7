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

    public static dp1 c(Object modifier, sn2 state, boolean enabled) {
        return dp1.of(modifier);
    }
}
