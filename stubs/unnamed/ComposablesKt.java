/* Stand-in: Compose's currentCompositeKeyHash. */
package unnamed;

public final class ComposablesKt {
    public static int getCurrentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
