/* Stand-in: Compose UI text's TextLinkStyles (style, focused, hovered, pressed). */
package unnamed;

public final class LinkStyles {
    public final SpanStyle style;

    public LinkStyles(SpanStyle style, SpanStyle focusedStyle, SpanStyle hoveredStyle, SpanStyle pressedStyle) {
        this.style = style;
    }
}
