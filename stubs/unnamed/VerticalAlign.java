/* Stand-in: the slider's wrapContent alignments under the name VerticalAlign; nothing is laid out. */
package unnamed;

public final class VerticalAlign {
    public static final VerticalAlign CENTER_VERTICAL = new VerticalAlign();
    public static final VerticalAlign CENTER_HORIZONTAL = new VerticalAlign();
}
