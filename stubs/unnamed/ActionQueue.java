/* Stand-in: the queue SharedAction posts to (library not identified): post runs a runnable on the given executor. */
package unnamed;

import java.util.concurrent.Executor;

public class ActionQueue {
    public final Executor executor;

    public ActionQueue(Executor executor) {
        this.executor = executor;
    }

    public void post(Executor executor, Runnable runnable) {
        executor.execute(runnable);
    }
}
