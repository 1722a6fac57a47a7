/* Stand-in: Compose animation's AnimatedContentScope. */
package unnamed;

public class AnimatedContentScope {
}
