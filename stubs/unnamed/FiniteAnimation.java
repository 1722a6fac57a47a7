/* Stand-in: Compose animation's FiniteAnimationSpec. */
package unnamed;

public class FiniteAnimation extends AnimationSpec {
    public FiniteAnimation(String name) {
        super(name);
    }
}
