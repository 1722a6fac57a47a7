/* Stand-in: Compose UI's Modifier.layoutId under the name PartModifiers; nothing is laid out. */
package unnamed;

public final class PartModifiers {
    public static dp1 partModifier(Object modifier, Object layoutId) {
        return dp1.of(modifier);
    }
}
