/* Stand-in: Material3's DefaultTextStyle (TypographyTokensKt.DefaultTextStyle). */
package unnamed;

public final class TypographyTokensKt {
    public static final TextStyle DefaultTextStyle = new TextStyle("default");
}
