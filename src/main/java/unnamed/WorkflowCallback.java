/*
 * Workflow listener that refreshes its owning workflow whenever it is shown or hidden, and does
 * nothing when attached.
 */
package unnamed;

public final class WorkflowCallback implements WorkflowListener {
    public final Workflow owner;

    public WorkflowCallback(Workflow owner) {
        this.owner = owner;
    }

    @Override public final void onAttach() {
    }

    @Override public final void onShow() {
        owner.refresh();
    }

    @Override public final void onHide() {
        owner.refresh();
    }
}
