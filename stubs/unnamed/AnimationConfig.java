/* Stand-in: Compose animation's AnimationSpec (of the slider's drag); nothing is animated. */
package unnamed;

public final class AnimationConfig {
}
