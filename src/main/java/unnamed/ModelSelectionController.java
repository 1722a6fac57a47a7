package unnamed;

/**
 * What the new-chat model panel (ProviderModelPanel kind 1) hands its choices to: follow the global
 * model or choose one (codes 4 and 5 of its actions), re-check the providers (code 6), pick a model.
 */
public interface ModelSelectionController {
    void setFollowGlobalModel(boolean follow);

    void recheckProviders();

    void pickModel(com.renrilin.app.domain.model.AiProvider provider, com.renrilin.app.domain.model.ModelInfo model);

    /** The panel's action of the given code. */
    default void onAction(int code) {
        if (code == 6) {
            recheckProviders();
        } else {
            setFollowGlobalModel(code == 4);
        }
    }
}
