/* Stand-in: Compose animation's ExitTransition; nothing is animated. */
package unnamed;

public final class ExitAnim {
    public final TransitionData data;

    public ExitAnim(TransitionData data) {
        this.data = data;
    }

    public ExitAnim plus(ExitAnim other) {
        return other;
    }
}
