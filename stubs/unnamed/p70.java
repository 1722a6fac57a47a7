/* Stand-in: kotlin.coroutines.CoroutineContext as the shrunk name p70 (B fold, v get, G minusKey, p plus) that ForwardingCoroutineContext implements. */
package unnamed;

public interface p70 {
    Object B(TwoArgFunction operation, Object initial);

    n70 v(o70 key);

    p70 G(o70 key);

    p70 p(p70 other);
}
