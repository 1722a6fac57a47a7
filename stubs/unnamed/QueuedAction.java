/* Stand-in: the base of SharedAction, a strategy object of a library that isn't identified (three int settings, apply hands work to a queue). */
package unnamed;

public abstract class QueuedAction {
    public final int first;
    public final int second;
    public final int third;

    public QueuedAction(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void apply(ActionHost host, ActionFrame frame, ActionQueue queue, ActionTarget target, ActionOptions options);
}
