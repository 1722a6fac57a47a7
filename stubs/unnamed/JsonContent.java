/*
 * Stands for the kotlinx.serialization.json read that JsonContent.contentOrNull(element) makes: an
 * element's string content, or null when it is missing, JSON null or not a primitive (the real
 * contentOrNull takes only a JsonPrimitive).
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonContent {
    private JsonContent() {
    }

    public static String contentOrNull(JsonElement element) {
        return element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
    }
}
