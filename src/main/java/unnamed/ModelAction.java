package unnamed;

import kotlin.Unit;

/** The chat input bar's text change (kind 1): the input keeps the text and the chat view model its draft. */
public final class ModelAction implements OneArgFunction {
    public final ChatViewModel viewModel;
    public final SnapshotMutableStateImpl input;
    public final int kind;

    public ModelAction(ChatViewModel viewModel, SnapshotMutableStateImpl input, int kind) {
        this.viewModel = viewModel;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        input.setValue(text);
        viewModel.saveDraft((String) text);
        return Unit.INSTANCE;
    }
}
