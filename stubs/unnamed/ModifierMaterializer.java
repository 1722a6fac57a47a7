/* Stand-in: Compose UI's materializeModifier (Composer.materialize): the modifier as it is. */
package unnamed;

public final class ModifierMaterializer {
    public static ChainModifier materialize(Composer composer, Object modifier) {
        return modifier instanceof ChainModifier ? (ChainModifier) modifier : new ChainModifier(null, modifier);
    }
}
