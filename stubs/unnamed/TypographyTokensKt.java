/* Stand-in: Material3's DefaultTextStyle under the name TypographyTokensKt.a. */
package unnamed;

public final class TypographyTokensKt {
    public static final TextStyle DefaultTextStyle = new TextStyle("default");
}
