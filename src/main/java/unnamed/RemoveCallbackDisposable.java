/*
 * Holds a dispatcher and one runnable; dispose calls removeCallbacks, which does nothing if the
 * runnable is no longer queued, so repeated dispose calls are harmless.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * DisposableHandle that unschedules one runnable from the host's handler.
 */
public final class RemoveCallbackDisposable implements DisposableHandle {

    public final HandlerDispatcher host;
    public final Runnable runnable;

    public RemoveCallbackDisposable(HandlerDispatcher handlerDispatcher, Runnable runnable) {
        this.host = handlerDispatcher;
        this.runnable = runnable;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        host.handler.removeCallbacks(this.runnable);
    }
}
