/*
 * Models the body of a chat completion request: model name, message list, streaming flag, optional
 * temperature and optional stream options. Outgoing requests are built with the four-argument
 * constructor, which fixes stream to true. The nested $serializer turns the object into JSON,
 * always writing model and messages and writing the other elements only when they differ from
 * their defaults. The mask constructor handles the reverse path: it requires model and messages,
 * and fills an absent stream with true and the rest with null. The messages list serializer lives
 * in the shared serializers array and is created on first use.
 */
package com.renrilin.app.data.remote;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ChatDtoChildSerializers;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ChatCompletionRequest {
    /**
     * Indexed by element position. Only slot 1, for messages, holds a lazy serializer, and the
     * other four slots stay null.
     */
    public static final Lazy[] serializers;
    public static final Companion Companion = new Companion();
    public final String model;
    public final List<ApiMessage> messages;
    /**
     * Defaults to true. Both constructors produce true unless a decoded body sets it.
     */
    public final boolean stream;
    /**
     * Boxed so that null can mean no temperature, in which case the element is left out of the
     * JSON.
     */
    public final Double temperature;
    /**
     * Written under the JSON name stream_options, as registered in the static block.
     */
    public final StreamOptions streamOptions;

    static {
        // The serializer for "messages" is created lazily
        ChatDtoChildSerializers factory = new ChatDtoChildSerializers(21);
        // PUBLICATION lets concurrent callers each run the factory, but all of them see the first
        // stored serializer.
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null, null};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatCompletionRequest)) {
            return false;
        }
        ChatCompletionRequest chatCompletionRequest = (ChatCompletionRequest) obj;
        // Compares model, messages, stream, temperature and then streamOptions; the boolean uses
        // plain ==.
        if (!Intrinsics.areEqual(this.model, chatCompletionRequest.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, chatCompletionRequest.messages)) {
            return false;
        }
        if (this.stream != chatCompletionRequest.stream) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperature, chatCompletionRequest.temperature)) {
            return false;
        }
        return Intrinsics.areEqual(this.streamOptions, chatCompletionRequest.streamOptions);
    }

    @Override
    public final int hashCode() {
        // Folds model, messages and stream with the factor 31. model and messages are
        // dereferenced, so they must be non-null.
        int hash = ((this.model.hashCode() * 31 + this.messages.hashCode()) * 31 + Boolean.hashCode(this.stream)) * 31;
        Double temperature = this.temperature;
        int hashCode = (hash + (temperature == null ? 0 : temperature.hashCode())) * 31;
        StreamOptions streamOptions = this.streamOptions;
        // streamOptions contributes only the hash of its includeUsage flag, or 0 when it is null.
        return hashCode + (streamOptions != null ? Boolean.hashCode(streamOptions.includeUsage) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatCompletionRequest(model=");
        sb.append(this.model);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", stream=");
        sb.append(this.stream);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", streamOptions=");
        sb.append(this.streamOptions);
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
            Lazy[] lazySerializers = ChatCompletionRequest.serializers;
            // The order must match the five element indices in the static block. temperature and
            // stream_options are nullable; model, messages and stream are not.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StreamOptions.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ChatCompletionRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ChatCompletionRequest.serializers;
            // Bits 1, 2, 4, 8 and 16 mark model, messages, stream, temperature and stream_options.
            // For example, a body with model, messages and temperature ends with mask 11.
            int mask = 0;
            boolean reading = true;
            String model = null;
            List messages = null;
            // false is only a placeholder; when bit 4 stays clear, the constructor replaces it
            // with true.
            boolean stream = false;
            Double temperature = null;
            StreamOptions streamOptions = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (index == 0) {
                    model = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The lazy messages serializer is first forced here or in childSerializers,
                    // whichever runs first.
                    messages = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), messages);
                    mask |= 2;
                } else if (index == 2) {
                    stream = input.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    // Nullable decoding accepts an explicit JSON null and still sets bit 8, so the
                    // field ends up null either way.
                    temperature = (Double) input.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, temperature);
                    mask |= 8;
                } else if (index != 4) {
                    // Indices beyond 4 are not registered, so they raise UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    streamOptions = (StreamOptions) input.decodeNullableSerializableElement(serialDescriptor, 4, StreamOptions.$serializer.INSTANCE, streamOptions);
                    mask |= 16;
                }
            }
            // endStructure closes the object before the constructor checks the mask.
            input.endStructure(serialDescriptor);
            return new ChatCompletionRequest(mask, model, messages, stream, temperature, streamOptions);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChatCompletionRequest chatCompletionRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ChatCompletionRequest.serializers;
            // model and messages are written unconditionally, since they have no default.
            output.encodeStringElement(serialDescriptor, 0, chatCompletionRequest.model);
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), chatCompletionRequest.messages);
            // stream is written only when it is false, the value that differs from its default of
            // true, or when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !chatCompletionRequest.stream) {
                output.encodeBooleanElement(serialDescriptor, 2, chatCompletionRequest.stream);
            }
            // temperature and stream_options are dropped when null unless output.shouldEncodeElementDefault(...) is true.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || chatCompletionRequest.temperature != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, chatCompletionRequest.temperature);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || chatCompletionRequest.streamOptions != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StreamOptions.$serializer.INSTANCE, chatCompletionRequest.streamOptions);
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
            // Bridge for the untyped contract. A non-ChatCompletionRequest argument fails the
            // cast.
            serialize(encoder, (ChatCompletionRequest) obj);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Five elements. model and messages are registered with false and so are required,
            // while stream, temperature and stream_options are optional.
            PluginGeneratedSerialDescriptor l72Var = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.ChatCompletionRequest", $serializer, 5);
            l72Var.addElement("model", false);
            l72Var.addElement("messages", false);
            l72Var.addElement("stream", true);
            l72Var.addElement("temperature", true);
            l72Var.addElement("stream_options", true);
            descriptor = l72Var;
        }
    }

    public static final class Companion {
        public static KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ChatCompletionRequest(int mask, String model, List messages, boolean stream, Double temperature, StreamOptions streamOptions) {
        // Bits 1 and 2 must both be set. For example, mask 1 (model only) throws and reports
        // messages as missing.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.model = model;
        this.messages = messages;
        // A body without stream decodes with stream true, matching the outgoing default.
        if ((mask & 4) == 0) {
            this.stream = true;
        } else {
            this.stream = stream;
        }
        // An absent temperature or stream_options becomes null, so re-encoding such an object
        // omits them again.
        if ((mask & 8) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }
        if ((mask & 16) == 0) {
            this.streamOptions = null;
        } else {
            this.streamOptions = streamOptions;
        }
    }

    /**
     * Constructor for outgoing requests. stream is always true here, so it is omitted from the
     * output unless output.shouldEncodeElementDefault(...) is true.
     */
    public ChatCompletionRequest(String model, List<ApiMessage> messages, Double temperature, StreamOptions streamOptions) {
        this.model = model;
        this.messages = messages;
        this.stream = true;
        this.temperature = temperature;
        this.streamOptions = streamOptions;
    }
}
