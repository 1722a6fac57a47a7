/* Stand-in: Kotlin's FunctionReferenceImpl (a bound reference such as viewModel::setTitle): calls the named one-argument method on the receiver. */
package unnamed;

import java.lang.reflect.Method;

public final class MethodReference implements ValueListener {
    public final Object receiver;
    public final String name;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object invoke(Object value) {
        try {
            // The first public one-argument method of that name wins, the signature is ignored,
            // and Unit replaces its result.
            for (Method method : receiver.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 1) {
                    method.invoke(receiver, value);
                    return UnitValue.INSTANCE;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no method " + name);
    }
}
