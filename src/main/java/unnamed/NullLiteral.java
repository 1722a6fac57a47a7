/*
 * Shared JSON null primitive: its content is the text null, it never reports itself as a string,
 * and it serializes through JsonNullSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;

public final class NullLiteral extends JsonPrimitive {
    public static final NullLiteral INSTANCE = new NullLiteral();

    @Override
    public final boolean isString() {
        return false;
    }

    @Override
    public final String getContent() {
        return "null";
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
