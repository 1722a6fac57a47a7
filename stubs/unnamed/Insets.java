/* Stand-in: Compose foundation's windowInsetsPadding / WindowInsets.navigationBars; no insets here, the modifier stays. */
package unnamed;

public final class Insets {
    public static Modifier windowPadding(Modifier modifier, Object insets, boolean consume) {
        return modifier;
    }

    public static Object navigationBars(Composer composer) {
        return "navigationBars";
    }
}
