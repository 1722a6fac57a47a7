/* Stand-in: Compose's CompositionLocalMap (currentCompositionLocalMap): the provided locals, newest last. */
package unnamed;

import java.util.List;

public final class LocalsMap implements LocalMap {
    public final List<Object[]> entries;

    public LocalsMap(List<Object[]> entries) {
        this.entries = entries;
    }
}
