/* Stand-in: Compose UI graphics' Path under the name DrawPath (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class DrawPath {
}
