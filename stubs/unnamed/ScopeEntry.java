/* Stand-in: a saveable scope's entry (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class ScopeEntry {
}
