/* Stand-in: Compose UI's invalidateSemantics under the shrunk name ga4.e; nothing keeps a semantics tree here, so it does nothing. */
package unnamed;

public final class ga4 {
    public static void e(cp1 node) {
    }
}
