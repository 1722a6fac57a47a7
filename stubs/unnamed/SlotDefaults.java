/* Stand-in: Compose runtime's Composer.Empty (the empty slot) under the name SlotDefaults. */
package unnamed;

public final class SlotDefaults {
    public static final Object empty = Composer.EMPTY;
}
