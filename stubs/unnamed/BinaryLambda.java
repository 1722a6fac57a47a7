/* Stand-in: kotlin.jvm.functions.Function2, whose body the UI files write as apply. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryLambda<P1, P2, R> extends Function2<P1, P2, R> {
    R apply(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return apply(first, second);
    }
}
