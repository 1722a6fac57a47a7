/* Stand-in: Compose UI's materializeModifier: the modifier as it is. */
package unnamed;

public final class ComposedModifierKt {
    public static ModifierValue materializeModifier(Composer composer, Object modifier) {
        return ModifierValue.of(modifier);
    }

    /** updateChangedFlags: the changed bits as given. */
    public static int of(int flags) {
        return flags;
    }
}
