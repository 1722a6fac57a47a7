/* Stand-in for Compose UI graphics' AndroidPathMeasure: wraps an android.graphics.PathMeasure. */
package unnamed;

import android.graphics.PathMeasure;

public final class PlatformPathMeasure {
    public final PathMeasure internalPathMeasure;

    public PlatformPathMeasure(PathMeasure internalPathMeasure) {
        this.internalPathMeasure = internalPathMeasure;
    }
}
