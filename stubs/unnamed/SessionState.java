/* Stand-in: an (unidentified) session state under the name SessionState (a CallbackDispatcher library branch); its pending result. */
package unnamed;

public class SessionState {
    public CompletableResult result;
}
