/* Stand-in: a runnable that a HandlerContext posted (a CallbackDispatcher library branch); nothing runs. */
package unnamed;

public class PendingRunnable implements Runnable {
    @Override
    public void run() {
    }
}
