/* Stand-in: a Kotlin no-argument function (kotlin.jvm.functions.Function0) under its shrunk name kw0, called as a(). */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface kw0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
