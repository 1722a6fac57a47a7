/* Stand-in: Compose UI's Modifier.semantics under the name ModifierKt; nothing is laid out. */
package unnamed;

public final class ModifierKt {
    public static dp1 semantics(Object modifier, Object properties) {
        return dp1.of(modifier);
    }
}
