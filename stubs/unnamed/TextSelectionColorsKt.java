/* Stand-in: Compose foundation's LocalTextSelectionColors under the name TextSelectionColorsKt. */
package unnamed;

public final class TextSelectionColorsKt {
    public static final LocalKey LocalTextSelectionColors = new LocalKey(TextSelectionColors::new);
}
