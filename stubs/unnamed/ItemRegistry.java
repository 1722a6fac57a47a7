/* Stand-in: Compose foundation's lazy-layout item registry (items by key). */
package unnamed;

import java.util.HashMap;

public class ItemRegistry {
    public final HashMap<Object, Object> itemsByKey = new HashMap<>();
}
