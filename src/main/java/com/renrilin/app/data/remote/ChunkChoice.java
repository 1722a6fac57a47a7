/*
 * Holds one choice entry made of an optional delta, an optional message (both ChunkDelta values)
 * and an optional finish reason, and converts it to and from kotlinx.serialization formats. The
 * nested $serializer owns one descriptor whose element order (delta, message, finish_reason) fixes
 * the indexes 0, 1 and 2 that childSerializers, deserialize and serialize all use. Decoding
 * records which keys arrived in a bit mask that the mask constructor reads. The nested ChunkDelta
 * values go through ChunkDelta's own serializer. Encoding leaves out null fields, and decoding
 * that output gives an equal object because absent keys become null again.
 */
package com.renrilin.app.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringConcat;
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

/**
 * Immutable value: each field is final and set once in the constructor, and equals, hashCode and
 * toString all read the same three fields.
 */
public final class ChunkChoice {
    public static final Companion Companion = new Companion();
    public final ChunkDelta delta;
    public final ChunkDelta message;
    public final String finishReason;

    // Each bit of the mask tells whether the matching field was present when decoded.
    public ChunkChoice(int mask, ChunkDelta delta, ChunkDelta message, String finishReason) {
        // For mask 5 (binary 101) delta and finishReason keep the passed values, while message
        // becomes null even when a non-null value was passed.
        if ((mask & 1) == 0) {
            this.delta = null;
        } else {
            this.delta = delta;
        }
        if ((mask & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((mask & 4) == 0) {
            this.finishReason = null;
            return;
        }
        this.finishReason = finishReason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChunkChoice)) {
            return false;
        }
        ChunkChoice choice = (ChunkChoice) o;
        // Intrinsics.areEqual treats two nulls as equal, so two choices decoded from empty objects
        // compare equal.
        if (!Intrinsics.areEqual(delta, choice.delta)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, choice.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(finishReason, choice.finishReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ChunkDelta delta = this.delta;
        // Fields fold in order as (h(delta)*31 + h(message))*31 + h(finishReason), with null
        // counting 0, so an all-null choice hashes to 0; using the same fields as equals keeps the
        // two consistent.
        int hash = (delta == null ? 0 : delta.hashCode()) * 31;
        ChunkDelta message = this.message;
        int hash1 = (hash + (message == null ? 0 : message.hashCode())) * 31;
        String finishReason = this.finishReason;
        return hash1 + (finishReason != null ? finishReason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null delta or message as null and a present one through
        // ChunkDelta.toString.
        return StringConcat.end(new StringBuilder("ChunkChoice(delta=").append(delta).append(", message=").append(message)
                .append(", finishReason="), finishReason, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The serial name is the full class name and 3 is the element count; the order of the
            // addElement calls assigns indexes 0, 1 and 2, so reordering them means changing every
            // index in this class.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.ChunkChoice", INSTANCE, 3);
            // The true flag marks each element optional, so a missing key does not fail decoding;
            // finish_reason is the serial key for finishReason and must match the data's spelling.
            elements.addElement("delta", true);
            elements.addElement("message", true);
            elements.addElement("finish_reason", true);
            descriptor = elements;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            ChunkDelta.$serializer deltaSerializer = ChunkDelta.$serializer.INSTANCE;
            // Entries follow descriptor index order; both ChunkDelta fields share
            // ChunkDelta.$serializer, and all three are wrapped with getNullable so an explicit
            // null value is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(deltaSerializer), BuiltinSerializersKt.getNullable(deltaSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ChunkChoice deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Every local starts null with mask 0, so a field whose key never arrives reaches the
            // constructor as null with its bit clear.
            ChunkDelta delta = null;
            int reading = 1;
            int mask = 0;
            ChunkDelta message = null;
            String finishReason = null;
            while (reading != 0) {
                // Indices are read until -1 ends the loop. Each known index sets its mask bit, and
                // an index above 2 throws UnknownFieldException. A key that never appears keeps its bit clear, so
                // the constructor stores null for it.
                int index = input.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // A repeated key sets the same bit again, and the local is replaced by
                            // the latest decode, which receives the earlier value as its last
                            // argument.
                            finishReason = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, finishReason);
                            mask |= 4;
                            continue;
                        }
                        message = (ChunkDelta) input.decodeNullableSerializableElement(descriptor, 1, ChunkDelta.$serializer.INSTANCE, message);
                        mask |= 2;
                        continue;
                    }
                    delta = (ChunkDelta) input.decodeNullableSerializableElement(descriptor, 0, ChunkDelta.$serializer.INSTANCE, delta);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure runs once the loop sees DECODE_DONE; only then is the object built, and
            // the constructor applies the mask.
            input.endStructure(descriptor);
            return new ChunkChoice(mask, delta, message, finishReason);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order inside one beginStructure/endStructure pair, handing the
         * nested ChunkDelta values to ChunkDelta's serializer.
         */
        public final void serialize(Encoder encoder, ChunkChoice choice) {
            String finishReason = choice.finishReason;
            ChunkDelta message = choice.message;
            ChunkDelta delta = choice.delta;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Null fields are skipped unless the format asks for every element.
            if (output.shouldEncodeElementDefault(descriptor, 0) || delta != null) {
                output.encodeNullableSerializableElement(descriptor, 0, ChunkDelta.$serializer.INSTANCE, delta);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || message != null) {
                output.encodeNullableSerializableElement(descriptor, 1, ChunkDelta.$serializer.INSTANCE, message);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || finishReason != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, finishReason);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ChunkChoice has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped GeneratedSerializer signature to the typed overload; an argument
            // that is not a ChunkChoice fails with ClassCastException.
            serialize(encoder, (ChunkChoice) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
