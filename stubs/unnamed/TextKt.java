/* Stand-in: Material3's Text: shows the text with its style; nothing is drawn. */
package unnamed;

public final class TextKt {
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        composer.show("text", text, Clickables.onClickOf(modifier), style);
    }
}
