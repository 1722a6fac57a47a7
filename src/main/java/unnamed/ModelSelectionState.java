package unnamed;

import java.util.List;
import java.util.Map;

/** The model-selection part of the new-chat state, as the model panel reads it; every instance is a NewChatUiState. */
public abstract class ModelSelectionState {
    public final boolean followGlobalModel;
    public final String providerId;
    public final List providers;
    public final Map availability;
    public final String globalProviderId;
    public final String globalModelId;

    protected ModelSelectionState(boolean followGlobalModel, String providerId, List providers, Map availability, String globalProviderId, String globalModelId) {
        this.followGlobalModel = followGlobalModel;
        this.providerId = providerId;
        this.providers = providers;
        this.availability = availability;
        this.globalProviderId = globalProviderId;
        this.globalModelId = globalModelId;
    }
}
