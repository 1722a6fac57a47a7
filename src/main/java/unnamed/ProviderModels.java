package unnamed;

import com.renrilin.app.domain.model.AiProvider;
import java.util.Collection;

/** A provider whose probe succeeded, with its models, as the new-chat model panel lists it. */
public final class ProviderModels {
    public final AiProvider provider;
    public final Collection models;

    public ProviderModels(AiProvider provider, Collection models) {
        this.provider = provider;
        this.models = models;
    }
}
