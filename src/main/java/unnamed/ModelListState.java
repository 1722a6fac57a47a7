package unnamed;

import java.util.List;

/** What the models list (ModelListContent kind 0) shows: whether a probe is running, the providers and the chosen model. */
public final class ModelListState {
    public final boolean isLoading;
    public final List providers;
    public final String selectedProviderId;
    public final String selectedModelId;

    public ModelListState(boolean isLoading, List providers, String selectedProviderId, String selectedModelId) {
        this.isLoading = isLoading;
        this.providers = providers;
        this.selectedProviderId = selectedProviderId;
        this.selectedModelId = selectedModelId;
    }
}
