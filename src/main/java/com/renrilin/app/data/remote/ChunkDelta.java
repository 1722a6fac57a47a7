/*
 * Holds a message fragment of three optional strings (a role, a content text and a reasoning text)
 * and converts it to and from kotlinx.serialization formats; ChunkChoice uses it for both its
 * delta and its message. The nested $serializer's descriptor fixes the order role, content,
 * reasoning_content as indexes 0, 1 and 2 for every read and write. Decoding collects present keys
 * in a bit mask that the mask constructor reads, turning any absent key into null. Encoding omits
 * null fields when the format skips defaults, so a fragment carrying only content is written with
 * the content key alone.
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
 * Immutable value whose three nullable fields are compared, hashed and printed together.
 */
public final class ChunkDelta {
    public static final Companion Companion = new Companion();
    public final String role;
    public final String content;
    public final String reasoningContent;

    // Each bit of the mask tells whether the matching field was present when decoded.
    public ChunkDelta(int mask, String role, String content, String reasoningContent) {
        // For mask 2 only content survives: role and reasoningContent are null whatever values
        // were passed, which is how deserialize turns unseen keys into nulls.
        if ((mask & 1) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((mask & 2) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((mask & 4) == 0) {
            this.reasoningContent = null;
            return;
        }
        this.reasoningContent = reasoningContent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChunkDelta)) {
            return false;
        }
        ChunkDelta delta = (ChunkDelta) o;
        // Intrinsics.areEqual compares nullable strings, so a null field equals only null.
        if (!Intrinsics.areEqual(role, delta.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, delta.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(reasoningContent, delta.reasoningContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String role = this.role;
        // Hash is (h(role)*31 + h(content))*31 + h(reasoningContent) with null as 0; a fragment
        // with only content set hashes to 31 times content.hashCode().
        int hash = (role == null ? 0 : role.hashCode()) * 31;
        String content = this.content;
        int hash1 = (hash + (content == null ? 0 : content.hashCode())) * 31;
        String reasoningContent = this.reasoningContent;
        return hash1 + (reasoningContent != null ? reasoningContent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringConcat.end(StringConcat.of("ChunkDelta(role=", role, ", content=", content, ", reasoningContent="),
                reasoningContent, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance; Companion.serializer() returns it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Three elements, all marked optional by the true flag; reasoning_content is the
            // serial key for reasoningContent, so the data must use that spelling.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.ChunkDelta", INSTANCE, 3);
            elements.addElement("role", true);
            elements.addElement("content", true);
            elements.addElement("reasoning_content", true);
            descriptor = elements;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer instance is shared by all three string fields, each wrapped with
            // BuiltinSerializersKt.getNullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ChunkDelta deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Every element read below goes through this CompositeDecoder with the same
            // descriptor, until endStructure closes it.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String role = null;
            int reading = 1;
            int mask = 0;
            String content = null;
            String reasoningContent = null;
            while (reading != 0) {
                // The loop runs until index -1. Any index other than 0, 1 or 2 throws UnknownFieldException instead
                // of being skipped.
                int index = input.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            reasoningContent = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, reasoningContent);
                            mask |= 4;
                            continue;
                        }
                        content = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, content);
                        mask |= 2;
                        continue;
                    }
                    // Each string goes through decodeNullableSerializableElement, so an explicit
                    // null value sets the bit yet leaves the field null, indistinguishable
                    // afterwards from a missing key.
                    role = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, role);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before the object is built from the collected mask and
            // values.
            input.endStructure(descriptor);
            return new ChunkDelta(mask, role, content, reasoningContent);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Copies the fields to locals first, then writes role, content and reasoning_content in
         * index order.
         */
        public final void serialize(Encoder encoder, ChunkDelta delta) {
            String reasoningContent = delta.reasoningContent;
            String content = delta.content;
            String role = delta.role;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Null fields are skipped unless the format asks for every element.
            if (output.shouldEncodeElementDefault(descriptor, 0) || role != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, role);
            }
            // Example: a fragment with role set and the other two fields null writes only the role
            // key when the format skips defaults.
            if (output.shouldEncodeElementDefault(descriptor, 1) || content != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, content);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || reasoningContent != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, reasoningContent);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped GeneratedSerializer signature to the typed overload; an argument
            // that is not a ChunkDelta fails with ClassCastException.
            serialize(encoder, (ChunkDelta) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
