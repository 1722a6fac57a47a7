/*
 * Lets the composer rerun ChatScreen with the view model it first got. invoke ignores its second
 * argument and passes the stored flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ChatScreenKt.ChatScreen with the view model it resolved. */
public final class ChatScreenRestarter implements Function2 {
    private final MainViewModel viewModel;
    private final int changed;

    public ChatScreenRestarter(MainViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags keep every bit the caller gave and add the forced bit 1.
        ChatScreenKt.ChatScreen(viewModel, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
