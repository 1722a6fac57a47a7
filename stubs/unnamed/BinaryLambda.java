/* Stand-in: kotlin.jvm.functions.Function2 under the name BinaryLambda. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryLambda<P1, P2, R> extends Function2<P1, P2, R> {
}
