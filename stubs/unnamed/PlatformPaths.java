/* Stand-in for Compose UI graphics' Path() factory. */
package unnamed;

import android.graphics.Path;

public final class PlatformPaths {
    public static PlatformPath create() {
        return new PlatformPath(new Path());
    }
}
