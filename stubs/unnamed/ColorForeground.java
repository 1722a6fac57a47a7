/* Stand-in: Compose UI text's ColorStyle (a TextForegroundStyle of a colour). */
package unnamed;

public final class ColorForeground implements ForegroundStyle {
    public final long value;

    public ColorForeground(long value) {
        this.value = value;
    }

    public long color() {
        return value;
    }

    public PaintBrush brush() {
        return null;
    }

    /**
     * Takes the top byte as alpha for every colour; Compose's Color.alpha does this only for sRGB
     * colours.
     */
    public float alpha() {
        return ((value >>> 56) & 0xff) / 255f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorForeground && ((ColorForeground) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
