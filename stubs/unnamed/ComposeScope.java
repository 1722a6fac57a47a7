/* Stand-in: Compose foundation's RowScope / BoxScope (a card's or button's content scope) under the name ComposeScope. */
package unnamed;

public interface ComposeScope {
}
