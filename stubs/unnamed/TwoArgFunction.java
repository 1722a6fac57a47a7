/* Stand-in: a Kotlin two-argument function (kotlin.jvm.functions.Function2: a composable lambda or a suspend block), called as apply. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
    Object apply(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
