/* Stand-in: kotlinx.serialization.json.JsonNullSerializer under the name NullSerializer; hands on to the real one. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;

public final class NullSerializer {
    public static final KSerializer<?> INSTANCE = JsonNullSerializer.INSTANCE;
}
