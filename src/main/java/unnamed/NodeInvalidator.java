package unnamed;

public final class NodeInvalidator {
    public final zt0 root;
    public final AndroidComposeView scheduler;
    public final ur1 layoutNodes = new ur1();
    public final ur1 measureNodes = new ur1();
    public boolean invalidated;

    public NodeInvalidator(zt0 root, AndroidComposeView scheduler) {
        this.root = root;
        this.scheduler = scheduler;
        ur1 empty = xm2.a;
    }

    /**
     * The invalidated flag makes repeat calls no-ops until something clears it, and the update is
     * queued only when an equal one is not already pending.
     */
    public final void scheduleInvalidateNodes() {
        if (this.invalidated) {
            return;
        }
        FunctionReferenceImpl update = new FunctionReferenceImpl(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 2);
        MutableVector pending = this.scheduler.endApplyChangesListeners;
        if (!pending.contains(update)) {
            pending.add(update);
        }
        this.invalidated = true;
    }
}
