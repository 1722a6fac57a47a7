/*
 * Lazily builds list serializers for the chat DTOs, with one class covering two cases chosen by
 * kind. Kind 20 gives a serializer for lists of ChunkChoice, and kind 21 for lists of ApiMessage.
 * Each is built from the generated element serializer.
 */
package unnamed;

import com.renrilin.app.data.remote.ApiMessage;
import com.renrilin.app.data.remote.ChunkChoice;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Merged lazy initializers of the list serializers of the chat DTOs, chosen by kind. */
public final class ChatDtoChildSerializers implements Function0<Object> {
    private final int kind;

    public ChatDtoChildSerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return BuiltinSerializersKt.ListSerializer(ChunkChoice.$serializer.INSTANCE);
            case 21:
                return BuiltinSerializersKt.ListSerializer(ApiMessage.$serializer.INSTANCE);
            default:
                // Any other kind fails only when invoke runs, not when the object is constructed.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
