/* Stand-in: Compose UI's materializeModifier under the name ComposedModifierKt: the modifier as it is. */
package unnamed;

public final class ComposedModifierKt {
    public static ModifierValue materialize(Composer composer, Object modifier) {
        return ModifierValue.of(modifier);
    }
}
