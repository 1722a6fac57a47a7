/* Stand-in: Composer.Companion.Empty under the name ComposerDefaults.EMPTY. */
package unnamed;

public final class ComposerDefaults {
    public static final EmptySlot EMPTY = ComposerEmpty.INSTANCE;
}
