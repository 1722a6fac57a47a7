/* Stand-in for the (unidentified) content lambda of ProvideViewControllerImpl: runs the content with the shared state. */
package unnamed;

import kotlin.Unit;

public final class ProvidedContent implements ComposableContent {
    private final Object content;

    public ProvidedContent(Object modifier, MutableValue state, ComposableContent content, int kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposableContent) content).invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
