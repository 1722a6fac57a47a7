/* Stand-in: the slider's wrapContent alignments; nothing is laid out. */
package unnamed;

public final class VerticalAlign {
    public static final VerticalAlign CENTER_VERTICAL = new VerticalAlign();
    public static final VerticalAlign CENTER_HORIZONTAL = new VerticalAlign();
}
