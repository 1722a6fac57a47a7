/* Stand-in: the animated-content size/offset transform (animator: (from, to) -> spec). */
package unnamed;

public class OffsetSpecProvider {
    /** The spec for a move from one offset to another. */
    public interface Animator {
        Object get(Object from, Object to);
    }

    public final Animator animator;

    public OffsetSpecProvider(Animator animator) {
        this.animator = animator;
    }
}
