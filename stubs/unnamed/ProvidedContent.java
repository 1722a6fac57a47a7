/* Stand-in for the (unidentified) content lambda of ProvideViewControllerImpl: runs the content with the shared state. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvidedContent implements Function2 {
    private final Object content;

    public ProvidedContent(Object modifier, MutableValue state, Function2 content, int kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Function2) content).invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
