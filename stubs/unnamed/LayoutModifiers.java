/* Stand-in: Compose foundation's Modifier.fillMaxSize() under the name LayoutModifiers. */
package unnamed;

public final class LayoutModifiers {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(FillDirection.Both);
}
