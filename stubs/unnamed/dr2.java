/* Stand-in: Compose UI's Modifier.semantics under its shrunk name dr2; nothing is laid out. */
package unnamed;

public final class dr2 {
    public static dp1 a(Object modifier, boolean mergeDescendants, OneArgFunction properties) {
        return dp1.of(modifier);
    }
}
