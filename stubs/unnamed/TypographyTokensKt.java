/* Stand-in: Material3's DefaultTextStyle.a. */
package unnamed;

public final class TypographyTokensKt {
    public static final TextStyle DefaultTextStyle = new TextStyle("default");
}
