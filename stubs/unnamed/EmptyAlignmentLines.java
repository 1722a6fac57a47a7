/* Stand-in: an empty alignment-line map (emptyMap()). */
package unnamed;

public final class EmptyAlignmentLines {
    public static final java.util.Map<Object, Integer> INSTANCE = java.util.Collections.emptyMap();
}
