/* Stand-in: Compose UI's materializeModifier under the name CompositionKeys: the modifier as it is. */
package unnamed;

public final class CompositionKeys {
    public static dp1 materialize(Composer composer, Object modifier) {
        return dp1.of(modifier);
    }

    /** updateChangedFlags: the changed bits as given. */
    public static int of(int flags) {
        return flags;
    }
}
