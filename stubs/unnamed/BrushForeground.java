/* Stand-in: Compose UI text's BrushStyle (a TextForegroundStyle of a shader brush). */
package unnamed;

public final class BrushForeground implements ForegroundStyle {
    public final ShaderPaintBrush brush;
    public final float alpha;

    public BrushForeground(ShaderPaintBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    public long color() {
        return ColorValue.UNSPECIFIED;
    }

    public PaintBrush brush() {
        return brush;
    }

    public float alpha() {
        return alpha;
    }
}
