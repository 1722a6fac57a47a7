/* Stand-in: Compose animation's EnterTransition; nothing is animated. */
package unnamed;

public final class EnterAnim {
    public final TransitionData data;

    public EnterAnim(TransitionData data) {
        this.data = data;
    }

    public EnterAnim plus(EnterAnim other) {
        return other;
    }
}
