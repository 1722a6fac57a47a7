/* Stand-in: Composer.Companion.Empty under this name. */
package unnamed;

public final class Markers {
    public static final MarkerConstant EMPTY = ComposerEmpty.INSTANCE;
}
