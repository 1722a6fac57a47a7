/* Stand-in: Compose foundation's ColumnScopeInstance / RowScopeInstance / LazyItemScopeImpl: the one scope object handed to content lambdas, under each scope name they cast to. */
package unnamed;

public final class ScopeInstance implements LazyItemScope, ColumnScope, ItemScope, ButtonRowScope, SlotScope {
    public static final ScopeInstance INSTANCE = new ScopeInstance();

    /** Runs a scoped content lambda (Function3: scope, composer, changed) or a plain one (Function2). */
    @SuppressWarnings("rawtypes")
    public static void run(Object content, Composer composer) {
        if (content instanceof kotlin.jvm.functions.Function3 && !(content instanceof ComposableLambda && ((ComposableLambda) content).lambda instanceof kotlin.jvm.functions.Function2)) {
            ((kotlin.jvm.functions.Function3) content).invoke(INSTANCE, composer, 0);
        } else if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
    }
}
