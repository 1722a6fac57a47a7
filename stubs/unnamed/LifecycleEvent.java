/* Stand-in: androidx.lifecycle's Lifecycle.Event; each constant wraps the real event. */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEvent {
    /** Lifecycle.Event.Companion (downFrom/upTo live in the mapper that uses these). */
    public static final Object Companion = Lifecycle.Event.Companion;
    /**
     * Lifecycle.Event is an enum, but these are plain instances with no ON_ANY, values() or
     * ordinal.
     */
    public static final LifecycleEvent ON_CREATE = new LifecycleEvent(Lifecycle.Event.ON_CREATE);
    public static final LifecycleEvent ON_START = new LifecycleEvent(Lifecycle.Event.ON_START);
    public static final LifecycleEvent ON_RESUME = new LifecycleEvent(Lifecycle.Event.ON_RESUME);
    public static final LifecycleEvent ON_PAUSE = new LifecycleEvent(Lifecycle.Event.ON_PAUSE);
    public static final LifecycleEvent ON_STOP = new LifecycleEvent(Lifecycle.Event.ON_STOP);
    public static final LifecycleEvent ON_DESTROY = new LifecycleEvent(Lifecycle.Event.ON_DESTROY);

    public final Lifecycle.Event event;

    private LifecycleEvent(Lifecycle.Event event) {
        this.event = event;
    }

    public Lifecycle.State getTargetState() {
        return event.getTargetState();
    }
}
