/* Stand-in for androidx.collection's emptyLongObjectMap() under this name. */
package unnamed;

public final class EmptyRanges {
    public static final RangeSet EMPTY = new RangeSet();
}
