package unnamed;

/** Stand-in for the CameraX object that SurfaceCleanupTask hands to the CameraX stand-ins; no members in use. */
public interface SurfaceTarget {
}
