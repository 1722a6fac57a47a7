/* Stand-in: Material3's DefaultTextStyle under its shrunk name tc3.a. */
package unnamed;

public final class tc3 {
    public static final x73 a = new x73("default");
}
