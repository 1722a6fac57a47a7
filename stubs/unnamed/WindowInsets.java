/* Stand-in: Compose foundation's WindowInsets under its shrunk name ib; no insets here. */
package unnamed;

public class WindowInsets {
}
