/* Stand-in: the composer's empty slot (Composer.Empty) under its shrunk name; e30.a is the one instance. */
package unnamed;

public final class e30 implements EmptySlot, h7 {
    public static final e30 a = new e30();

    @Override
    public String toString() {
        return "Empty";
    }
}
