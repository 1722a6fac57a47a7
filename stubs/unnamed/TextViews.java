/* Stand-in: Material3's Text of an AnnotatedString: shows the text with its style, each link inside it opening its address through LocalUriHandler; nothing is drawn. */
package unnamed;

public final class TextViews {
    public static void annotatedText(AnnotatedString text, Object modifier, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyle style,
            Composer composer, int changed, int defaults) {
        Shown shown = composer.show("text", text.text, Clickables.onClickOf(modifier), style);
        shown.styled = text;
        for (MutableRange range : text.annotations) {
            if (!(range.item instanceof UrlLink)) continue;
            AndroidUriHandler uriHandler = (AndroidUriHandler) composer.consume(CompositionLocalsKt.LocalUriHandler);
            String url = ((UrlLink) range.item).url;
            Shown link = new Shown("link", text.text.substring(range.start, range.end), (kotlin.jvm.functions.Function0<Object>) () -> {
                uriHandler.openUri(url);
                return kotlin.Unit.INSTANCE;
            }, null);
            link.parent = shown;
            shown.children.add(link);
        }
    }
}
