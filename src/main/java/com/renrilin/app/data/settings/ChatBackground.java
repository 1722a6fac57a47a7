/*
 * Describes the main chat background as a type string and an encoded value string, with the
 * kotlinx.serialization serializer that reads and writes them. Decoding records which of the two
 * elements appeared in a mask. The mask constructor fills a missing type with "default" and a
 * missing value with "". Encoding leaves out either field while it equals that default, unless the
 * format asks for defaults, so the DEFAULT instance can be written as an empty object and still
 * read back equal.
 */
package com.renrilin.app.data.settings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassHelpers;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 主对话背景配置，以 `type`/`value` 编码。
 */
public final class ChatBackground {
    /**
     * Returns the same serializer singleton as the static serializer() method.
     */
    public static final Companion Companion = new Companion();

    /** Companion member as Kotlin callers write it. */
    public static KSerializer<ChatBackground> serializer() {
        return $serializer.INSTANCE;
    }

    /** 默认背景。 */
    public static final ChatBackground DEFAULT = new ChatBackground("default", "");

    /** 背景类型，默认 default。 */
    public final String type;

    /** 编码后的取值。 */
    public final String value;

    /** 由序列化器调用；mask 中未置位的字段取默认值。 */
    public ChatBackground(String type, String value, int mask) {
        // Bit 1 is type and bit 2 is value. For example, mask 2 with value "x" gives type
        // "default", and the type argument is ignored. Mask 0 yields an object equal to DEFAULT.
        if ((mask & 1) == 0) {
            this.type = "default";
        } else {
            this.type = type;
        }
        if ((mask & 2) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
    }

    /**
     * Takes both strings as given and applies no defaults. DEFAULT is built this way.
     */
    public ChatBackground(String type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatBackground)) {
            return false;
        } else {
            ChatBackground that = (ChatBackground) other;
            // type is checked first, and value is compared only when the types match.
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            }

            return Intrinsics.areEqual(this.value, that.value);
        }
    }

    @Override
    public final int hashCode() {
        // Combines type then value, so equal backgrounds hash alike. A null field would throw
        // here.
        int result = this.type.hashCode() * 31;
        return this.value.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Renders both fields in the form ChatBackground(type=..., value=...).
        return DataClassHelpers.join("ChatBackground(type=", this.type, ", value=", this.value, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are optional, so a missing key falls back to its default. Index 0 is
            // type and index 1 is value, matching the switch, the mask bits and childSerializers.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.settings.ChatBackground", INSTANCE, 2);
            generated.addElement("type", true);
            generated.addElement("value", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one string serializer per element, in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ChatBackground deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String type = null;
            String value = null;
            int mask = 0;
            boolean reading = true;

            while (reading) {
                // Elements can arrive in any order until DECODE_DONE is returned. A repeated key
                // keeps its last value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        type = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        value = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    default:
                        // Only indices 0 and 1 exist, so any other index aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // Example: input {"value":"x"} sets only bit 2, giving type "default" and value "x".
            return new ChatBackground(type, value, mask);
        }

        public final void serialize(Encoder encoder, ChatBackground background) {
            String value = background.value;
            String type = background.type;
            SerialDescriptor desc = this.getDescriptor();
            // The structure opened here is closed by endStructure after both optional writes.
            CompositeEncoder output = encoder.beginStructure(desc);
            // 仅在需要编码默认值或取值不同于默认值时写出字段
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(type, "default")) {
                output.encodeStringElement(desc, 0, type);
            }
            // An empty value is omitted unless the format encodes defaults, and decoding restores
            // "" from the cleared bit.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value, "")) {
                output.encodeStringElement(desc, 1, value);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns the shared empty array, because ChatBackground has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge. A value that is not a ChatBackground fails the cast with
            // ClassCastException.
            serialize(encoder, (ChatBackground) value);
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }
    }

    public static final class Companion {
        /**
         * Same singleton as the static serializer() method.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
