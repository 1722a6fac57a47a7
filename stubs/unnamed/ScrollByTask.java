/* Stand-in for Compose foundation's scroll-by coroutine of a ScrollableNode; nothing scrolls here. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollByTask implements Function2<Object, Object, Object> {
    public ScrollByTask(ScrollableNode node, float x, float y, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
