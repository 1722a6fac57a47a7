/*
 * Holds one user-defined quick tool, made of five strings, as an immutable value and converts it
 * to and from kotlinx.serialization formats. Every field is required: the nested serializer reads
 * elements in any order and sets bit 1 << index for each one. The mask constructor then throws
 * unless all five bits, 31 in total, are set. Writing always emits all five fields, so no defaults
 * have to be kept in step between reading and writing, and copy$default builds a changed copy that
 * keeps the same id.
 */
package com.renrilin.app.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * 自定义快捷工具
 */
public final class CustomTool {
    /**
     * Single Companion instance; its serializer() returns the same $serializer.INSTANCE as the
     * static serializer() below.
     */
    public static final Companion Companion = new Companion();

    /** Companion member as Kotlin callers write it. */
    public static KSerializer<CustomTool> serializer() {
        return $serializer.INSTANCE;
    }
    public final String id;
    public final String name;
    public final String emoji;
    public final String description;
    public final String systemPrompt;

    /**
     * Stores the five strings as given, with no checks; copy$default builds its result through
     * this constructor.
     */
    public CustomTool(
            String id,
            String name,
            String emoji,
            String description,
            String systemPrompt
    ) {
        this.id = id;
        this.name = name;
        this.emoji = emoji;
        this.description = description;
        this.systemPrompt = systemPrompt;
    }

    // Used by the serializer: all five fields are required
    public CustomTool(
            int mask,
            String id,
            String name,
            String emoji,
            String description,
            String systemPrompt
    ) {
        // 31 is bits 0x1 to 0x10, one per field. Example: a record without emoji yields mask 27,
        // and 27 & 31 is not 31, so the library throws, naming the absent element from the mask
        // and the descriptor.
        if (31 != (mask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(
                    mask,
                    31,
                    $serializer.INSTANCE.getDescriptor()
            );
            // Never reached, because the call above always throws; it ends the branch so no field
            // is assigned on this path.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.emoji = emoji;
        this.description = description;
        this.systemPrompt = systemPrompt;
    }

    /**
     * A set bit 0x2, 0x4, 0x8 or 0x10 keeps the tool's own name, emoji, description or
     * systemPrompt, and a clear bit takes the argument. id is always carried over.
     */
    public static CustomTool copy$default(
            CustomTool tool,
            String name,
            String emoji,
            String description,
            String systemPrompt,
            int mask
    ) {
        return new CustomTool(
                tool.id,
                (mask & 0x2) != 0 ? tool.name : name,
                (mask & 0x4) != 0 ? tool.emoji : emoji,
                (mask & 0x8) != 0 ? tool.description : description,
                (mask & 0x10) != 0 ? tool.systemPrompt : systemPrompt
        );
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all five strings field by field; Intrinsics.areEqual treats two nulls as equal.
        if (this == other) return true;
        if (!(other instanceof CustomTool)) return false;
        CustomTool that = (CustomTool) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(emoji, that.emoji)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(systemPrompt, that.systemPrompt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based combination of the same five fields as equals, so equal tools hash alike; each
        // field must be non-null or hashCode throws.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + emoji.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + systemPrompt.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints all five fields, systemPrompt in full.
        return "CustomTool(id=" + id
                + ", name=" + name
                + ", emoji=" + emoji
                + ", description=" + description
                + ", systemPrompt=" + systemPrompt
                + ')';
    }

    /**
     * Serializer for CustomTool used by the library; the HIDDEN deprecation keeps Kotlin code from
     * naming it, so callers reach it through serializer().
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            // All five elements are marked non-optional, matching the mask 31 check, and their
            // order fixes indices 0 to 4.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.renrilin.app.domain.model.CustomTool",
                    INSTANCE,
                    5
            );
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("emoji", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("systemPrompt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One String serializer per element, in descriptor index order.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public CustomTool deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Placeholders stay null until their element is read; the mask check rejects the
            // object if any of them was never filled.
            String id = null;
            String name = null;
            String emoji = null;
            String description = null;
            String systemPrompt = null;
            int mask = 0;
            boolean continueLoop = true;
            while (continueLoop) {
                // Reads elements in any order until DECODE_DONE. Each case sets bit 1 << index, so
                // a complete record ends with mask 31.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        continueLoop = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 0x1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(descriptor, 1);
                        mask |= 0x2;
                        break;
                    case 2:
                        emoji = compositeDecoder.decodeStringElement(descriptor, 2);
                        mask |= 0x4;
                        break;
                    case 3:
                        description = compositeDecoder.decodeStringElement(descriptor, 3);
                        mask |= 0x8;
                        break;
                    case 4:
                        systemPrompt = compositeDecoder.decodeStringElement(descriptor, 4);
                        mask |= 0x10;
                        break;
                    default:
                        // Any index other than DECODE_DONE or 0 to 4 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before the mask check in the constructor, so the whole object is
            // consumed before a missing field is reported.
            compositeDecoder.endStructure(descriptor);
            return new CustomTool(mask, id, name, emoji, description, systemPrompt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, CustomTool value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Writes all five fields in index order every time, with no shouldEncodeElementDefault
            // checks, since no field has a default.
            compositeEncoder.encodeStringElement(descriptor, 0, value.id);
            compositeEncoder.encodeStringElement(descriptor, 1, value.name);
            compositeEncoder.encodeStringElement(descriptor, 2, value.emoji);
            compositeEncoder.encodeStringElement(descriptor, 3, value.description);
            compositeEncoder.encodeStringElement(descriptor, 4, value.systemPrompt);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a CustomTool fails the
            // cast with ClassCastException.
            serialize(encoder, (CustomTool) value);
        }
    }

    /**
     * Kotlin-style companion holder; serializer() returns the same singleton as the static
     * serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
