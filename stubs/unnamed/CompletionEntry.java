/* Stand-in: a completion handler entry of an (unidentified) handler list (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class CompletionEntry {
}
