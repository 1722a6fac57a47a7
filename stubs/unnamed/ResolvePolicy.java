/* Stand-in for an (unidentified) library policy constant (DEFAULT). */
package unnamed;

public final class ResolvePolicy {
    public static final Object DEFAULT = new Object();
}
