/* Stand-in: Compose UI's DrawScope drawPath / drawRect defaults (a CallbackDispatcher library branch); nothing is drawn. */
package unnamed;

public final class DrawScopes {
    public static void drawPath(ContentDrawer drawer, Object path, PaintBrush brush, float alpha, Object style, int mask) {
    }

    public static void drawRect(ContentDrawer drawer, PaintBrush brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
