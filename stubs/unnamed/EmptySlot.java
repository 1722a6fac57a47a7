/* Stand-in: the type of the composer's empty slot (Composer.Empty); ComposerEmpty.INSTANCE is the instance. */
package unnamed;

public interface EmptySlot {
}
