/*
 * Schedules a deferred focus invalidation. scheduleInvalidation adds a reference to
 * invalidateNodes to the scheduler's endApplyChangesListeners and sets isInvalidationScheduled, so
 * later calls return early while that flag stays set.
 */
package unnamed;

public final class FocusInvalidationManager {
    public final LayoutNode root;
    public final AndroidComposeView scheduler;
    public final HashedObjectSet layoutNodes = new HashedObjectSet();
    public final HashedObjectSet measureNodes = new HashedObjectSet();
    public boolean isInvalidationScheduled;

    public FocusInvalidationManager(LayoutNode root, AndroidComposeView scheduler) {
        this.root = root;
        this.scheduler = scheduler;
    }

    public final void scheduleInvalidation() {
        if (this.isInvalidationScheduled) {
            return;
        }
        FunctionReferenceImpl update = new FunctionReferenceImpl(0, this, FocusInvalidationManager.class, "invalidateNodes", "invalidateNodes()V", 0, 2);
        MutableVector pending = this.scheduler.endApplyChangesListeners;
        // The contains check keeps the same listener from being queued twice on the shared vector.
        if (!pending.contains(update)) {
            pending.add(update);
        }
        this.isInvalidationScheduled = true;
    }
}
