/* Stand-in: the scope of a divider lambda (its colour). */
package unnamed;

public class DividerScope {
    public final long color;

    public DividerScope(long color) {
        this.color = color;
    }
}
