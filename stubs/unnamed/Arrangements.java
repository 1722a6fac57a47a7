/* Stand-in: Compose foundation's Arrangement.Start / Top; nothing is laid out. */
package unnamed;

public final class Arrangements {
    public static final HorizontalArrangement START = new HorizontalArrangement();
    public static final VerticalArrangement TOP = new VerticalArrangement();

    public static final HorizontalArrangement END = new HorizontalArrangement();
    public static final VerticalArrangement CENTER = new VerticalArrangement();
}
