/* Stand-in: kotlin.jvm.functions.Function3, whose body is written as apply. */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryLambda<A, B, C, R> extends Function3<A, B, C, R> {
    R apply(A first, B second, C third);

    @Override
    default R invoke(A first, B second, C third) {
        return apply(first, second, third);
    }
}
