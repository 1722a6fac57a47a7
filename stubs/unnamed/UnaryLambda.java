/* Stand-in: kotlin.jvm.functions.Function1 under the name UnaryLambda (the model and tool pick callbacks). */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryLambda<P, R> extends Function1<P, R> {
}
