/* Stand-in: Compose UI's invalidateSemantics under the shrunk name SemanticsModifierNodeKt.e; nothing keeps a semantics tree here, so it does nothing. */
package unnamed;

public final class SemanticsModifierNodeKt {
    public static void invalidateSemantics(ModifierNodeValue node) {
    }
}
