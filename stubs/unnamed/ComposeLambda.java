/* Stand-in: kotlin.jvm.functions.Function3 (a composable lambda with a scope, or a suspend lambda with two arguments). */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposeLambda extends Function3<Object, Object, Object, Object> {
    /** A merged suspend lambda's entry under the name apply (ModelSelectionContinuation). */
    default Object apply(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return apply(a, b, c);
    }
}
