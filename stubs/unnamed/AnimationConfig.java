/* Stand-in: Compose animation's AnimationSpec (of the slider's drag) under the name AnimationConfig; nothing is animated. */
package unnamed;

public final class AnimationConfig {
}
