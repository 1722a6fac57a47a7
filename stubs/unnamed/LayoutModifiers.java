/* Stand-in: Compose foundation's Modifier.fillMaxSize() under the name LayoutModifiers. */
package unnamed;

public final class LayoutModifiers {
    public static final ChainModifier centerAlignment = new ChainModifier(null, "fillMaxSize");
}
