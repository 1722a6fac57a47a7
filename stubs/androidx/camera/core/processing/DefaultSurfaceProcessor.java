package androidx.camera.core.processing;

/** Stand-in for CameraX's DefaultSurfaceProcessor (CameraX is not served): only the member SurfaceCleanupTask calls; no camera here, so it does nothing. */
public class DefaultSurfaceProcessor {
    public static void cleanUpSurface(Object target) {
    }
}
