/* Stand-in: Compose animation's AnimatedContentScope under its shrunk name zb. */
package unnamed;

public class AnimatedContentScope {
}
