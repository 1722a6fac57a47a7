/* Stand-in: the composer's empty slot (Composer.Empty); ComposerEmpty.INSTANCE is the one instance. */
package unnamed;

public final class ComposerEmpty implements EmptySlot {
    public static final ComposerEmpty INSTANCE = new ComposerEmpty();

    @Override
    public String toString() {
        return "Empty";
    }
}
