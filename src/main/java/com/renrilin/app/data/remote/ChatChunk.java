/*
 * Models one chunk of a streamed API response, which may carry a list of choices, token usage or
 * an error. Its $serializer decodes each element into a bit mask, and the mask constructor fills
 * absent elements with defaults. On the way out, serialize leaves out empty choices and a null
 * usage or error unless the encoder asks for defaults. The choices list serializer comes from the
 * shared serializers array and is built lazily on first use. Usage and error use the nested
 * serializers of ChunkUsage and ApiErrorBody.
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
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * One streamed response chunk. Every element is optional: choices falls back to EmptyList.INSTANCE, and usage
 * and error fall back to null.
 */
public final class ChatChunk {
    /**
     * Indexed by element position. Slot 0 holds the lazy choices serializer, and slots 1 and 2
     * stay null because their serializers are reached directly.
     */
    public static final Lazy[] serializers;
    public static final Companion Companion = new Companion();
    /**
     * Raw List whose element type is set by the serializer in serializers[0]; an absent element
     * becomes EmptyList.INSTANCE.
     */
    public final List choices;
    public final ApiErrorBody error;
    public final ChunkUsage usage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatChunk)) {
            return false;
        }
        ChatChunk chatChunk = (ChatChunk) obj;
        // Compares choices, then usage, then error, each with null-safe equality.
        if (!Intrinsics.areEqual(this.choices, chatChunk.choices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usage, chatChunk.usage)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, chatChunk.error);
    }

    @Override
    public final int hashCode() {
        // choices is dereferenced without a null check, while usage and error count as 0 when
        // null. The fold order choices, usage, error matches equals.
        int hashCode = this.choices.hashCode() * 31;
        ChunkUsage chunkUsage = this.usage;
        int combined = (hashCode + (chunkUsage == null ? 0 : chunkUsage.hashCode())) * 31;
        ApiErrorBody apiErrorBody = this.error;
        return combined + (apiErrorBody != null ? apiErrorBody.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChatChunk(choices=" + this.choices + ", usage=" + this.usage + ", error=" + this.error + ")";
    }

    static {
        // The serializer for "choices" is created lazily
        ChatDtoChildSerializers factory = new ChatDtoChildSerializers(20);
        // PUBLICATION lets concurrent callers each run the factory, but every caller sees the
        // first value stored.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{LazyKt.lazy(mode, factory), null, null};
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Built once in the static block and shared by all the serializer methods.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Forces the lazy choices serializer. The order must follow the indices 0, 1, 2
            // registered in the static block.
            return new KSerializer[]{(KSerializer) ChatChunk.serializers[0].getValue(), BuiltinSerializersKt.getNullable(ChunkUsage.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ApiErrorBody.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ChatChunk deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ChatChunk.serializers;
            boolean reading = true;
            // Bit 1 is choices, bit 2 is usage and bit 4 is error. For example, a chunk with
            // choices and usage ends with mask 3.
            int mask = 0;
            List choices = null;
            ChunkUsage usage = null;
            ApiErrorBody error = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (index == 0) {
                    // The lazy serializer is forced here on the first choices element, if
                    // childSerializers has not already forced it.
                    choices = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), choices);
                    mask |= 1;
                } else if (index == 1) {
                    // usage and error use nullable decoding, so an explicit JSON null is accepted
                    // and leaves the field null with its bit set.
                    usage = (ChunkUsage) input.decodeNullableSerializableElement(serialDescriptor, 1, ChunkUsage.$serializer.INSTANCE, usage);
                    mask |= 2;
                } else if (index != 2) {
                    // Only indices 0 to 2 are registered, so any other index raises
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    error = (ApiErrorBody) input.decodeNullableSerializableElement(serialDescriptor, 2, ApiErrorBody.$serializer.INSTANCE, error);
                    mask |= 4;
                }
            }
            // endStructure closes the object before the mask constructor applies defaults.
            input.endStructure(serialDescriptor);
            return new ChatChunk(mask, choices, usage, error);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChatChunk chatChunk) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ChatChunk.serializers;
            // areEqual compares by List equality, so any empty choices list, not just
            // EmptyList.INSTANCE, is omitted unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(chatChunk.choices, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), chatChunk.choices);
            }
            // usage and error are dropped when null unless output.shouldEncodeElementDefault(...) is true.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || chatChunk.usage != null) {
                // Goes through ChunkUsage's own serializer to write the nested object.
                output.encodeNullableSerializableElement(serialDescriptor, 1, ChunkUsage.$serializer.INSTANCE, chatChunk.usage);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || chatChunk.error != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, ApiErrorBody.$serializer.INSTANCE, chatChunk.error);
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
            // Bridge for the untyped contract. A non-ChatChunk argument fails the cast.
            serialize(encoder, (ChatChunk) obj);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Three elements, all registered as optional, so a chunk carrying none of them still
            // decodes to empty choices and a null usage and error.
            PluginGeneratedSerialDescriptor l72Var = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.ChatChunk", $serializer, 3);
            l72Var.addElement("choices", true);
            l72Var.addElement("usage", true);
            l72Var.addElement("error", true);
            descriptor = l72Var;
        }
    }

    public static final class Companion {
        public static KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Example: a chunk carrying only usage arrives with mask 2, so choices becomes EmptyList.INSTANCE and error
     * becomes null.
     */
    public ChatChunk(int mask, List choices, ChunkUsage usage, ApiErrorBody error) {
        if ((mask & 1) == 0) {
            this.choices = EmptyList.INSTANCE;
        } else {
            this.choices = choices;
        }
        if ((mask & 2) == 0) {
            this.usage = null;
        } else {
            this.usage = usage;
        }
        if ((mask & 4) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }
}
