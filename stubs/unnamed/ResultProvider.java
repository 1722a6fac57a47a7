/* Stand-in: kotlin.jvm.functions.Function0 (what the UI files call onClick lambdas). */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResultProvider<R> extends Function0<R> {

}
