/* Stand-in for Compose UI graphics' AndroidPath: wraps an android.graphics.Path. */
package unnamed;

import android.graphics.Path;

public final class PlatformPath {
    public final Path internalPath;

    public PlatformPath(Path internalPath) {
        this.internalPath = internalPath;
    }
}
