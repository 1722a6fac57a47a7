/* Stand-in: Compose UI's Modifier.layoutId under the name PartModifiers; nothing is laid out. */
package unnamed;

public final class PartModifiers {
    public static ModifierValue layoutId(Object modifier, Object layoutId) {
        return ModifierValue.of(modifier);
    }
}
