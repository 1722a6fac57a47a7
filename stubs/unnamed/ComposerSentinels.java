/* Stand-in: Composer.Companion.Empty under the name ComposerSentinels. */
package unnamed;

public final class ComposerSentinels {
    public static final Object EMPTY = ComposerEmpty.INSTANCE;
}
