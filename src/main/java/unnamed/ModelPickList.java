/*
 * Draws one selectable row for each model of every provider entry in results, marking the row
 * whose provider and model ids match the current NewChatUiState; tapping a row passes that
 * provider and model to the controller's pickModel.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.renrilin.app.domain.model.ModelInfo;
import java.util.List;

/** The new-chat model panel's list (kind 12): a row for each model of each usable provider; a pick goes to the controller. */
public final class ModelPickList implements Function1<Object, Object> {
    private final List results;
    private final MutableValue state;
    private final ModelSelectionController controller;

    public ModelPickList(List results, MutableValue state, ModelSelectionController controller, int kind) {
        this.results = results;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope) {
        Composer composer = ((LazyItems) scope).composer;
        // The state is read once per invocation, so every row compares against the same selection.
        NewChatUiState value = (NewChatUiState) state.getValue();
        for (Object result : results) {
            ProviderModels entry = (ProviderModels) result;
            for (Object model : entry.models) {
                ModelInfo info = (ModelInfo) model;
                boolean selected = entry.provider.id.equals(value.providerId) && info.id.equals(value.modelId);
                // Keying the group by provider id plus model id keeps each row's composition state
                // tied to that model when the list changes.
                composer.startReplaceGroup((entry.provider.id + info.id).hashCode());
                ChatComponents.modelRow(entry.provider, info, selected, false, (provider, picked) -> {
                    controller.pickModel(entry.provider, info);
                    return kotlin.Unit.INSTANCE;
                }, composer, 8);
                composer.endGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
