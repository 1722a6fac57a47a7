/* Stand-in: a saveable scope's entry under the name ScopeEntry (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class ScopeEntry {
}
