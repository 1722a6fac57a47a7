/* Stand-in: Compose UI text's TextLinkStyles (style, focused, hovered, pressed) under the name LinkStyles. */
package unnamed;

public final class LinkStyles {
    public final TextSpanStyle style;

    public LinkStyles(TextSpanStyle style, TextSpanStyle focusedStyle, TextSpanStyle hoveredStyle, TextSpanStyle pressedStyle) {
        this.style = style;
    }
}
