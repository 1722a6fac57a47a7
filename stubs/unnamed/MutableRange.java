/* Stand-in: AnnotatedString.Builder.MutableRange (item, start, end; end is open, Integer.MIN_VALUE, until popped). */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;

    /** mask bit 4: end left to its default (open). */
    public MutableRange(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
    }
}
