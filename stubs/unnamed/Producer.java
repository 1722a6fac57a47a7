/* Stand-in: kotlin.jvm.functions.Function0 under the name Producer. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Producer<R> extends Function0<R> {
}
