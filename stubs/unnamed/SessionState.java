/* Stand-in: an (unidentified) session state (a CallbackDispatcher library branch); its pending result. */
package unnamed;

public class SessionState {
    public CompletableResult result;
}
