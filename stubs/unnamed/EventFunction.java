/* Stand-in: kotlin.jvm.functions.Function1 under the name EventFunction. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EventFunction<P, R> extends Function1<P, R> {
}
