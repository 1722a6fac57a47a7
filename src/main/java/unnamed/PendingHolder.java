package unnamed;

public final class PendingHolder extends DeferredHolderBase {

	public PendingTask pending;

	@Override
	public final void clearPending() {
		PendingTask pendingTask = this.pending;
		// Only hand the task over while it is not yet attached; otherwise drop it.
		if (pendingTask != null && !((ModifierNodeValue) pendingTask).node.isAttached) {
			delegate(pendingTask);
		} else {
			pendingTask = null;
		}
		// After this, pending is either null or a task just passed to delegate.
		this.pending = pendingTask;
	}

	@Override
	public final void restorePending() {
		PendingTask pendingTask = this.pending;
		if (pendingTask != null) {
			undelegate(pendingTask);
		}
	}
}
