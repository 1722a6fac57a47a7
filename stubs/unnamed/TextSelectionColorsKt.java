/* Stand-in: Compose foundation's LocalTextSelectionColors. */
package unnamed;

public final class TextSelectionColorsKt {
    /**
     * The default holds no colours, unlike Compose's DefaultTextSelectionColors.
     */
    public static final LocalKey LocalTextSelectionColors = new LocalKey(TextSelectionColors::new);
}
