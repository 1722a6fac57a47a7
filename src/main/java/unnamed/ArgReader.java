package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Reads the arguments that the model passes to a device command. */
public final class ArgReader {
    /**
     * The text of a string or number argument; null when the key is absent, null, or holds an
     * object or array.
     */
    public static String str(JsonObject args, String key) {
        JsonElement element = args.get(key);
        if (element instanceof JsonPrimitive && !(element instanceof JsonNull)) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }
}
