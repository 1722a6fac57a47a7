/* Stand-in: Compose foundation's RowScope / BoxScope (a card's or button's content scope). */
package unnamed;

public interface ComposeScope {
}
