/* Stand-in: Compose foundation's Modifier.fillMaxSize(). */
package unnamed;

public final class LayoutModifiers {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(FillDirection.Both);
}
