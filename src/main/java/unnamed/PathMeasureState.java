package unnamed;

import android.graphics.PathMeasure;

/**
 * Holds two paths and one path measure, each created once per instance.
 */
public final class PathMeasureState
{

    public final PlatformPath path = PlatformPaths.create();
    public final PlatformPathMeasure pathMeasure = new PlatformPathMeasure(new PathMeasure());
    public final PlatformPath tempPath = PlatformPaths.create();

    public PathMeasureState()
    {
    }
}
