/* Stand-in: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name Reflection; hands on to it. */
package unnamed;

import kotlin.reflect.KClass;

public final class Reflection {
    public static KClass kotlinClass(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
