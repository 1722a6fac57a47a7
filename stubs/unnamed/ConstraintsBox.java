/* Stand-in: Compose UI unit's Constraints (a packed long). */
package unnamed;

public final class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }
}
