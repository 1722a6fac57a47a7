/* Stand-in: Compose UI graphics' LinearGradient brush (colours, end offset). */
package unnamed;

import java.util.List;

public class GradientBrush extends ShaderPaintBrush {
    public final List colors;
    public final long end;

    public GradientBrush(List colors, long end) {
        this.colors = colors;
        this.end = end;
    }
}
