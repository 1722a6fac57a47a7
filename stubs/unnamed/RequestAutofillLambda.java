/* Stand-in: the R8-merged Compose lambda RequestAutofillLambda that CoreTextFieldSemanticsModifier binds to its node (branches 0 and 4); their bodies are not known, so it returns Unit. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestAutofillLambda implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public RequestAutofillLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
