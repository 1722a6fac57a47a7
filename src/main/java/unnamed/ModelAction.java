package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/** The chat input bar's send (kind 1): the text goes to the chat view model and the input is emptied. */
public final class ModelAction implements EventFunction<Object, Unit> {
    public final ChatViewModel viewModel;
    public final ModelLookup input;
    public final int kind;

    public ModelAction(ChatViewModel viewModel, ModelLookup input, int kind) {
        this.viewModel = viewModel;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object text) {
        viewModel.send((String) text, CollectionsKt.emptyList());
        input.setValue("");
        return Unit.INSTANCE;
    }
}
