/*
 * A two-argument function that, when invoked with a composer, composes one of two ChatScreenKt
 * providers again with the stored modifier, content and changed flags. Kind 0 picks
 * ProvideViewController, and any other kind picks ProvideViewControllerImpl.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambdas of ChatScreenKt.ProvideViewController (kind 0) and ProvideViewControllerImpl (kind 1). */
public final class ProviderRestarter implements Function2 {
    private final Modifier modifier;
    private final Function2 content;
    private final int changed;
    private final int kind;

    public ProviderRestarter(Modifier modifier, Function2 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit of the stored flags before they are passed on; the
        // second argument is ignored.
        if (kind == 0) ChatScreenKt.ProvideViewController(modifier, content, (Composer) composer, changed | 1);
        else ChatScreenKt.ProvideViewControllerImpl(modifier, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
