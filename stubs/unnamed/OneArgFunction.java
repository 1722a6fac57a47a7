/* Stand-in: a Kotlin one-argument function (kotlin.jvm.functions.Function1, an onValueChange). */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
