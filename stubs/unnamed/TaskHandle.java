/* Stand-in: kotlinx.coroutines' Job as a cancellable handle (a CallbackDispatcher library branch); cancel marks it. */
package unnamed;

public class TaskHandle {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
