/* Stand-in: an (unidentified) tracker of pending requests under the name RequestTracker (a CallbackDispatcher library branch); its set. */
package unnamed;

public class RequestTracker {
    public Object pending = new PendingSet();
}
