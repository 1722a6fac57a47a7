/* Stand-in: Compose UI's Modifier.graphicsLayer(scaleX, scaleY, alpha …) under its shrunk name r54; nothing is drawn. */
package unnamed;

public final class r54 {
    public static dp1 j(float scaleX, float scaleY, float alpha, float translationY, Object shape, int mask) {
        return new dp1();
    }
}
