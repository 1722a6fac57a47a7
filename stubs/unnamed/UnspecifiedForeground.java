/* Stand-in: Compose UI text's TextForegroundStyle.Unspecified. */
package unnamed;

public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    public long color() {
        return ColorValue.UNSPECIFIED;
    }

    public PaintBrush brush() {
        return null;
    }

    public float alpha() {
        return Float.NaN;
    }
}
