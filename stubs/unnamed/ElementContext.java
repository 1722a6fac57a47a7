/* Stand-in: kotlin.coroutines' CoroutineContext (get by key). */
package unnamed;

import java.util.HashMap;

public class ElementContext {
    public final HashMap<ContextKey, ContextElement> elements = new HashMap<>();

    public ContextElement get(ContextKey key) {
        return elements.get(key);
    }
}
