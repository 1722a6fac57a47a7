/* Stand-in: Composer.Companion.Empty under the name RememberSentinel. */
package unnamed;

public final class RememberSentinel {
    public static final Object EMPTY = ComposerEmpty.INSTANCE;
}
