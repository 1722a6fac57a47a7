/*
 * Shared singleton action whose apply ignores host, frame and options and posts an ActionRunnable
 * for the target on the queue's executor.
 */
package unnamed;

public final class SharedAction extends QueuedAction {
    public static final SharedAction INSTANCE = new SharedAction(0, 0, 3);

    @Override
    public final void apply(ActionHost host, ActionFrame frame, ActionQueue queue, ActionTarget target, ActionOptions options) {
        queue.post(queue.executor, new ActionRunnable(18, target, queue));
    }

    public SharedAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
