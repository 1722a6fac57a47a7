package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts two callbacks into a ValueSaver: save goes to delegate, and restore goes to function.
 */
public final class InvokerPair implements Saver {
    public final Function2 delegate;
    public final Function1 function;

    public InvokerPair(Function2 delegate, Function1 function) {
        this.delegate = delegate;
        this.function = function;
    }

    @Override
    public final Object save(SaverScope scope, Object value) {
        return this.delegate.invoke(scope, value);
    }

    @Override
    public final Object restore(Object value) {
        return this.function.invoke(value);
    }
}
