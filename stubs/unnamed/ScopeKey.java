/* Stand-in: a saveable scope's key under the name ScopeKey (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class ScopeKey {
}
