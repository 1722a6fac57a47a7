/* Stand-in: Compose animation's FiniteAnimationSpec under the name FiniteAnimation. */
package unnamed;

public class FiniteAnimation extends AnimationSpec {
    public FiniteAnimation(String name) {
        super(name);
    }
}
