/* Stand-in: the type of the composer's empty slot (Composer.Empty) under the name EmptySlot; ComposerEmpty.INSTANCE is the instance. */
package unnamed;

public interface EmptySlot {
}
