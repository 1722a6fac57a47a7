/* Stand-in: Compose UI's ImageVector: its name and path nodes. */
package unnamed;

import java.util.List;

public final class VectorIcon {
    public final String name;
    public final List<Object> nodes;

    public VectorIcon(String name, List<Object> nodes) {
        this.name = name;
        this.nodes = nodes;
    }
}
