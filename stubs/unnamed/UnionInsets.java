/* Stand-in: Compose foundation's UnionInsets. */
package unnamed;

/**
 * Sides are never combined here.
 */
public final class UnionInsets extends WindowInsets {
    public final WindowInsets first;
    public final WindowInsets second;

    public UnionInsets(WindowInsets first, WindowInsets second) {
        this.first = first;
        this.second = second;
    }
}
