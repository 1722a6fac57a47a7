/* Stand-in: Composer.Companion.Empty under the name ComposerSentinel. */
package unnamed;

public final class ComposerSentinel {
    public static final EmptySlot EMPTY = ComposerEmpty.INSTANCE;
}
