/* Stand-in: Compose UI's Modifier.semantics; nothing is laid out. */
package unnamed;

public final class ModifierKt {
    public static ModifierValue semantics(Object modifier, Object properties) {
        return ModifierValue.of(modifier);
    }

    public static ModifierValue semantics(Object modifier, boolean mergeDescendants, OneArgFunction properties) {
        return ModifierValue.of(modifier);
    }
}
