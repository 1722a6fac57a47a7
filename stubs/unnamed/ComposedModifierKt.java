/* Stand-in: Compose UI's materializeModifier under the name ComposedModifierKt: the modifier as it is. */
package unnamed;

public final class ComposedModifierKt {
    public static dp1 materialize(Composer composer, Object modifier) {
        return dp1.of(modifier);
    }
}
