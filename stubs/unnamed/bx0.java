/* Stand-in: a Kotlin three-argument function (kotlin.jvm.functions.Function3, a composable lambda with a scope) under its shrunk name bx0, called as f. */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface bx0 extends Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
