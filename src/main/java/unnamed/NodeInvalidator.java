package unnamed;

public final class NodeInvalidator {
    public final LayoutNode root;
    public final AndroidComposeView scheduler;
    public final HashedObjectSet layoutNodes = new HashedObjectSet();
    public final HashedObjectSet measureNodes = new HashedObjectSet();
    public boolean invalidated;

    public NodeInvalidator(LayoutNode root, AndroidComposeView scheduler) {
        this.root = root;
        this.scheduler = scheduler;
        HashedObjectSet empty = ScatterSetKt.EmptyScatterSet;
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
