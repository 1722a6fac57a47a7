/* Stand-in for androidx.collection's emptyLongObjectMap() under this name. */
package unnamed;

public final class EmptyRanges {
    public static final MutableLongObjectMap EMPTY = new MutableLongObjectMap();
}
