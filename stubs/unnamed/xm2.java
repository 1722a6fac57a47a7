/* Stand-in: androidx.collection's empty scatter set under its shrunk name xm2. */
package unnamed;

public final class xm2 {
    public static final ur1 a = new ur1();
}
