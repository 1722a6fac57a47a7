/* Stand-in for animation-core's AnimationSpec. */
package unnamed;

public interface MotionSpec {
}
