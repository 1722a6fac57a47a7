/* Stand-in: Composer.Companion.Empty under the name Composition. */
package unnamed;

public final class Composition {
    public static final EmptySlot EMPTY = ComposerEmpty.INSTANCE;
}
