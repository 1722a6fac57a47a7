/* Stand-in: Compose UI's materializeModifier under the name CompositionKeys: the modifier as it is. */
package unnamed;

public final class CompositionKeys {
    public static ModifierValue materialize(Composer composer, Object modifier) {
        return ModifierValue.of(modifier);
    }

    /** updateChangedFlags: the changed bits as given. */
    public static int of(int flags) {
        return flags;
    }
}
