/* Stand-in: a saveable scope's key (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class ScopeKey {
}
