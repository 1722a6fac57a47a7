/* Stand-in: Composer.Companion.Empty under the name ComposerMarkers. */
package unnamed;

public final class ComposerMarkers {
    public static final EmptySlot EMPTY = ComposerSentinel.EMPTY;
}
