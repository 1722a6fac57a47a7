/* Stand-in: Compose foundation's Modifier.focusable(enabled, interactionSource); nothing is focused. */
package unnamed;

public final class InteractionModifiers {
    public static ModifierValue focusable(Object modifier, boolean enabled, Fetcher interactionSource) {
        return ModifierValue.of(modifier);
    }
}
