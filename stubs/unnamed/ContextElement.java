/* Stand-in: kotlin.coroutines' CoroutineContext.Element. */
package unnamed;

public class ContextElement {
    private final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    public ContextKey getKey() {
        return key;
    }
}
