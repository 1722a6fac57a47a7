/*
 * Builds the serializer for a list of ModelInfo values when the kind is 2. Every other kind throws
 * IllegalArgumentException naming the kind.
 */
package unnamed;

import com.renrilin.app.domain.model.ModelInfo;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Merged lazy initializer of AiProvider's models serializer (kind 2). */
public final class ProviderChildSerializers implements Function0<Object> {
    private final int kind;

    /**
     * The kind is fixed at construction, and invoke checks it on every call.
     */
    public ProviderChildSerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return BuiltinSerializersKt.ListSerializer(ModelInfo.$serializer.INSTANCE);
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
