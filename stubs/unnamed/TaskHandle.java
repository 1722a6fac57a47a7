/* Stand-in: kotlinx.coroutines' Job as a cancellable handle under the name TaskHandle (a CallbackDispatcher library branch); cancel marks it. */
package unnamed;

public class TaskHandle {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
