/* Stand-in: pointerInput, currentCompositeKeyHash and materializeModifier. */
package unnamed;

/**
 * pointerInput and materialize return the modifier unchanged, unlike Compose: no pointer handler
 * is added and no composed element is expanded.
 */
public final class Modifiers {
    public static ModifierValue pointerInput(Object modifier, Object block) {
        return ModifierValue.of(modifier);
    }

    public static int currentHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static ModifierValue materialize(Composer composer, Object modifier) {
        return ModifierValue.of(modifier);
    }
}
