/* Stand-in for Compose foundation's scrollable node (its coroutine scope and scrollBy); nothing scrolls here. */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class ScrollableNode {
    private final CoroutineScope scope;

    public ScrollableNode(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getCoroutineScope() {
        return scope;
    }
}
