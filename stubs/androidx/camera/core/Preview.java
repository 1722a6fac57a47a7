/*
 * Stand-in for CameraX's Preview use case (CameraX is not served; the camera is a device): it keeps the
 * surface provider that the preview view gives it; no frames are drawn. Called members only.
 */
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Gives the preview a surface to draw on (PreviewView's). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
