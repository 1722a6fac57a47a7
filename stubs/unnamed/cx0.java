/* Stand-in: kotlin.jvm.functions.Function4 under its shrunk name cx0, whose body is written as p. */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface cx0 extends Function4<Object, Object, Object, Object, Object> {
    Object p(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return p(first, second, third, fourth);
    }
}
