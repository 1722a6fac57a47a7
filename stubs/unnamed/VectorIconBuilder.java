/* Stand-in: Compose UI's ImageVector.Builder; keeps the paths' nodes. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorIconBuilder {
    public final String name;
    private final ArrayList<Object> nodes = new ArrayList<>();

    /**
     * Only the name is kept; size, viewport and tint are dropped.
     */
    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int mask) {
        this.name = name;
    }

    /** addPath(pathData, fill = brush). */
    public static void addPath(VectorIconBuilder builder, List nodes, Object brush) {
        builder.nodes.addAll(nodes);
    }

    public VectorIcon build() {
        return new VectorIcon(name, nodes);
    }
}
