/* Stand-in: Compose foundation's LocalTextSelectionColors under its shrunk name TextSelectionColorsKt. */
package unnamed;

public final class TextSelectionColorsKt {
    public static final LocalKey LocalTextSelectionColors = new LocalKey(TextSelectionColors::new);
}
