/* Stand-in: a Kotlin two-argument function (kotlin.jvm.functions.Function2, also a suspend block) under the name ComposeFunction, called as apply. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeFunction<A, B, R> extends Function2<A, B, R> {
    R apply(A first, B second);

    @Override
    default R invoke(A first, B second) {
        return apply(first, second);
    }
}
