/* Stand-in: a Kotlin four-argument function (kotlin.jvm.functions.Function4) under the name RangeLambda. */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface RangeLambda extends Function4<Object, Object, Object, Object, Object> {
}
