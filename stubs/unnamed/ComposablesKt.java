/* Stand-in: Compose's currentCompositeKeyHash under its shrunk name ComposablesKt. */
package unnamed;

public final class ComposablesKt {
    public static int getCurrentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
