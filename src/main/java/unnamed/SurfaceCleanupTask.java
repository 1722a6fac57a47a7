/*
 * Wraps one surface cleanup call as a Runnable, fixed at construction by kind and target. Each run
 * invocation repeats that call on the same target.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

/**
 * Kind 0 passes target to DefaultSurfaceProcessor.cleanUpSurface. Every other kind passes it to Futures.cleanUpSurface.
 */
public final class SurfaceCleanupTask implements Runnable {
    public final int kind;

    public final SurfaceTarget target;

    public SurfaceCleanupTask(int kind, SurfaceTarget target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.cleanUpSurface(target);
                return;
            default:
                Futures.cleanUpSurface(target);
        }
    }
}
