package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** Builder block of the Json used for model replies (kind 2): unknown keys ignored. */
public final class JsonConfigBuilder implements Function1<JsonBuilder, Unit> {
    private final int kind;

    public JsonConfigBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        if (kind == 2) {
            builder.setIgnoreUnknownKeys(true);
        }
        return Unit.INSTANCE;
    }
}
