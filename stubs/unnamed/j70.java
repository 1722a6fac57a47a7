/* Stand-in: the R8-merged Compose lambda j70 that CoreTextFieldSemanticsModifier binds to its node (branches 0 and 4); their bodies are not known, so it returns Unit. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class j70 implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public j70(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
