/* Stand-in: Compose UI graphics' Path (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class DrawPath {
}
