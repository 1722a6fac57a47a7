/* Stand-in: the animated-content size/offset transform (animator: (from, to) -> spec) under the name OffsetSpecProvider. */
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
