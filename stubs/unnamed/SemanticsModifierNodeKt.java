/* Stand-in: Compose UI's invalidateSemantics (SemanticsModifierNodeKt); nothing keeps a semantics tree here, so it does nothing. */
package unnamed;

public final class SemanticsModifierNodeKt {
    public static void invalidateSemantics(ModifierNodeValue node) {
    }
}
