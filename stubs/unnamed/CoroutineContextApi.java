/* Stand-in: kotlin.coroutines.CoroutineContext (fold, get, minusKey, plus) that ForwardingCoroutineContext implements. */
package unnamed;

public interface CoroutineContextApi {
    Object fold(TwoArgFunction operation, Object initial);

    CoroutineContextElement get(CoroutineContextKey key);

    CoroutineContextApi minusKey(CoroutineContextKey key);

    CoroutineContextApi plus(CoroutineContextApi other);
}
