/* Stand-in: androidx.collection's empty scatter set. */
package unnamed;

public final class ScatterSetKt {
    public static final HashedObjectSet EmptyScatterSet = new HashedObjectSet();
}
