/* Stand-in: a Kotlin three-argument function (kotlin.jvm.functions.Function3, a composable lambda with a scope), called as apply. */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
    Object apply(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }
}
