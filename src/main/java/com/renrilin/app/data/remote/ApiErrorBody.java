/*
 * Holds an error object from the remote API with an optional message, type and code. The code is
 * kept as a raw JsonElement so that any JSON shape fits. The nested $serializer reads and writes
 * this object through kotlinx.serialization. Its deserialize records which elements appeared in a
 * bit mask and passes the mask to the mask constructor, which sets absent elements to null. Its
 * serialize writes only non-null elements unless the encoder asks for defaults, and
 * Companion.serializer hands out the shared $serializer instance.
 */
package com.renrilin.app.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;


public final class ApiErrorBody {
    public static final Companion Companion = new Companion();
    public final String message;
    /**
     * Raw JSON value, so both a string code and a numeric code decode without failing.
     */
    public final JsonElement code;
    public final String type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorBody)) {
            return false;
        }
        ApiErrorBody apiErrorBody = (ApiErrorBody) obj;
        if (!Intrinsics.areEqual(this.message, apiErrorBody.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, apiErrorBody.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, apiErrorBody.code);
    }

    @Override
    public final int hashCode() {
        // Folds message, then type, then code with the factor 31, using 0 for null. The order
        // matches equals, so equal objects hash equally.
        String message = this.message;
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        String type = this.type;
        int combined = (hashCode + (type == null ? 0 : type.hashCode())) * 31;
        JsonElement code = this.code;
        return combined + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiErrorBody(message=");
        sb.append(this.message);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Built once in the static block and shared by getDescriptor, serialize and deserialize.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element is nullable, matching the three optional elements the static block
            // registers. The array order must follow those indices 0, 1, 2.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ApiErrorBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String message = null;
            String type = null;
            JsonElement code = null;
            boolean reading = true;
            // Bit 1 marks message, bit 2 marks type and bit 4 marks code. For example, a body with
            // only message and code ends with mask 5.
            int mask = 0;
            while (reading) {
                // DECODE_DONE ends the object; any other value is an element index registered in the
                // static block.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (index == 0) {
                    // The current variable is passed back in as the previous value, and the result
                    // is assigned over it, so a repeated key leaves the later occurrence.
                    message = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                    mask |= 1;
                } else if (index == 1) {
                    type = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
                    mask |= 2;
                } else if (index != 2) {
                    // Any index other than 0, 1, 2 or DECODE_DONE cannot map to a registered
                    // element, so decoding stops with an error.
                    throw new UnknownFieldException(index);
                } else {
                    code = (JsonElement) input.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, code);
                    mask |= 4;
                }
            }
            // endStructure must follow the loop so the decoder closes the object before the result
            // is built.
            input.endStructure(serialDescriptor);
            return new ApiErrorBody(mask, message, type, code);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Elements are written in index order: message, type, code. A body whose three fields are
         * all null encodes as an empty object when defaults are not requested.
         */
        public final void serialize(Encoder encoder, ApiErrorBody apiErrorBody) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null field is left out unless output.shouldEncodeElementDefault(...) is true; decoding then restores it as
            // null through the unset bit.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || apiErrorBody.message != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, apiErrorBody.message);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || apiErrorBody.type != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, apiErrorBody.type);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || apiErrorBody.code != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, apiErrorBody.code);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped SerializationStrategy contract. A non-ApiErrorBody argument
            // fails the cast.
            serialize(encoder, (ApiErrorBody) obj);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the fully qualified class name and 3 is the element count. Each
            // addElement with true marks that element optional, which lets deserialize accept a
            // body that lacks any of them.
            PluginGeneratedSerialDescriptor l72Var = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.ApiErrorBody", $serializer, 3);
            l72Var.addElement("message", true);
            l72Var.addElement("type", true);
            l72Var.addElement("code", true);
            descriptor = l72Var;
        }
    }

    /**
     * Static entry point that returns the one $serializer instance created in its static block.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Mask constructor used by deserialize. A clear bit forces the field to null whatever argument
     * is passed. Example: mask 2 with type "invalid" gives message null, type "invalid" and code
     * null.
     */
    public ApiErrorBody(int mask, String message, String type, JsonElement code) {
        if ((mask & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((mask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }
}
