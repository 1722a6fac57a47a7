/* Stand-in: Compose UI's Modifier.graphicsLayer(scaleX, scaleY, alpha …); nothing is drawn. */
package unnamed;

public final class GraphicsLayerModifierKt {
    public static ModifierValue graphicsLayer(float scaleX, float scaleY, float alpha, float translationY, Object shape, int mask) {
        return new ModifierValue();
    }
}
