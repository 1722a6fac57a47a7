/*
 * Saver built from two function objects; each method forwards its arguments to one of them and
 * returns that function's result unchanged.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts two callbacks into a ValueSaver: save goes to delegate, and restore goes to function.
 */
public final class FunctionSaver implements Saver {
    public final Function2 saveFunction;
    public final Function1 restoreFunction;

    public FunctionSaver(Function2 saveFunction, Function1 restoreFunction) {
        this.saveFunction = saveFunction;
        this.restoreFunction = restoreFunction;
    }

    @Override
    public final Object save(SaverScope scope, Object value) {
        // The scope and the value both go to saveFunction, and its result is returned as is,
        // including null.
        return this.saveFunction.invoke(scope, value);
    }

    @Override
    public final Object restore(Object value) {
        // restoreFunction receives only the saved value, with no SaverScope.
        return this.restoreFunction.invoke(value);
    }
}
