/* Stand-in: Material3's DefaultTextStyle under its shrunk name tc3.a. */
package unnamed;

public final class tc3 {
    public static final TextStyle a = new TextStyle("default");
}
