/* Stand-in: Compose foundation's Arrangement (Start, End, Top); nothing is laid out. */
package unnamed;

public final class Arrangement {
    public static final HorizontalArrangement Start = new HorizontalArrangement();
    public static final HorizontalArrangement End = new HorizontalArrangement();
    public static final VerticalArrangement Top = new VerticalArrangement();
}
