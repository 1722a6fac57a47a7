/* Stand-in: a composable content lambda (Function2 of composer and changed flags) under the name ComposableContent. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2<Object, Object, Object> {
}
