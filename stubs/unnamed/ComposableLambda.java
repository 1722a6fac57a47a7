/* Stand-in: Compose runtime's ComposableLambda (what composableLambda/rememberComposableLambda give) under this name: it runs the lambda it wraps. */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambda implements Function2, Function3, Function4 {
    public final int key;
    public final Object lambda;

    public ComposableLambda(int key, Object lambda) {
        this.key = key;
        this.lambda = lambda;
    }

    /** Runs the content (ComposableLambdaImpl.invoke) from a restart. */
    public final void Content(int changed, Composer composer) {
        invoke(composer, changed);
    }

    // Calls the wrapped lambda directly, without the restart group and scope tracking that
    // Compose's ComposableLambdaImpl adds.
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) lambda).invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        return ((Function4) lambda).invoke(scope, item, composer, changed);
    }

    // tracked is ignored here, unlike Compose, which uses it for scope tracking.
    public ComposableLambda(int key, Object lambda, boolean tracked) {
        this(key, lambda);
    }
}
