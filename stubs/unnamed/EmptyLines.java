/* Stand-in: the empty alignment-line map of Compose UI's layout() under the name EmptyLines. */
package unnamed;

public final class EmptyLines {
    public static final java.util.Map<Object, Integer> EMPTY = java.util.Collections.emptyMap();
}
