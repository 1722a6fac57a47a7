/* Stand-in: a Kotlin no-argument function (kotlin.jvm.functions.Function0), called as apply(). */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
    Object apply();

    @Override
    default Object invoke() {
        return apply();
    }
}
