/* Stand-in: Compose UI's Modifier: a ChainModifier, so its elements (onClick …) reach the shown controls. */
package unnamed;

public class ModifierValue extends ChainModifier {
    public ModifierValue() {
    }

    public ModifierValue(Object first, Object second) {
        super(first, second);
    }

    /** modifier as a ModifierValue: itself, or a chain holding its elements. */
    public static ModifierValue of(Object modifier) {
        return modifier instanceof ModifierValue ? (ModifierValue) modifier : new ModifierValue(modifier, null);
    }
}
