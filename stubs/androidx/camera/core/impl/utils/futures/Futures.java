package androidx.camera.core.impl.utils.futures;

/** Stand-in for CameraX's Futures (CameraX is not served): only the member SurfaceCleanupTask calls; no camera here, so it does nothing. */
public final class Futures {
    public static void cleanUpSurface(Object target) {
    }
}
