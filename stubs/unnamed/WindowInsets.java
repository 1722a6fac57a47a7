/* Stand-in: Compose foundation's WindowInsets; no insets here. */
package unnamed;

public class WindowInsets {
}
