/* Stand-in: an (unidentified) tracker of pending requests (a CallbackDispatcher library branch); its set. */
package unnamed;

public class RequestTracker {
    public Object pending = new PendingSet();
}
