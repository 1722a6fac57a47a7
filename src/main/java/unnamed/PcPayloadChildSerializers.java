/*
 * Returns one kotlinx.serialization serializer per kind: kind 0 a list of strings, kind 1 a map
 * from string keys to JSON elements. Any other kind throws IllegalArgumentException naming the
 * kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/** Merged lazy initializers of the PC-link payload serializers, chosen by kind. */
public final class PcPayloadChildSerializers implements Function0<Object> {
    private final int kind;

    /**
     * The kind is fixed at construction and picks the serializer that every invoke call builds.
     */
    public PcPayloadChildSerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: // PcHelloAckPayload.capabilities
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 1: // PcInvokePayload.args
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
