/* Stand-in: a rulers block (an R8-merged library lambda); nothing is placed. Kind 15 is the input bar's transform of speech results: the best one. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JoinTransform implements Function1<Object, Object> {
    private final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object results) {
        return results instanceof java.util.List && !((java.util.List<?>) results).isEmpty() ? String.valueOf(((java.util.List<?>) results).get(0)) : "";
    }
}
