/* Stand-in: kotlinx.coroutines' CompletableDeferred (a CallbackDispatcher library branch); it keeps the value. */
package unnamed;

public class CompletableResult {
    public Object value;

    public boolean complete(Object value) {
        this.value = value;
        return true;
    }
}
