/* Stand-in: kotlin.collections' emptyMap under the name EmptyCollections. */
package unnamed;

public final class EmptyCollections {
    public static final java.util.Map<Object, Object> emptyMap = kotlin.collections.MapsKt.emptyMap();
}
