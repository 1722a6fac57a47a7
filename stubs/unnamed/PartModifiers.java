/* Stand-in: Compose UI's Modifier.layoutId; nothing is laid out. */
package unnamed;

public final class PartModifiers {
    public static ModifierValue layoutId(Object modifier, Object layoutId) {
        return ModifierValue.of(modifier);
    }
}
