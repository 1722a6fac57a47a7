/*
 * Describes one model of a provider: an id, a display name, two capability flags and a kind
 * string, with isImage and isVideo testing kind for "image" or "video". The nested
 * kotlinx.serialization serializer requires only id. It marks each element it reads as bit 1 <<
 * index, and the mask constructor fills every other field with its default: "", false, false and
 * "chat". Writing skips each optional field whose value equals that default unless the encoder
 * asks for defaults, so the defaults on both sides must stay in step. AiProvider's model list
 * holds these objects.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * 单个模型配置
 */
public final class ModelInfo {
    /**
     * Single Companion instance; its serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String displayName;
    public final boolean supportsVision;
    public final boolean supportsImageInput;
    public final String kind;

    /**
     * Stores the five values as given, with no checks; kind is an open string, and the two helper
     * methods below recognise only "image" and "video".
     */
    public ModelInfo(
            String id,
            String displayName,
            boolean supportsVision,
            boolean supportsImageInput,
            String kind
    ) {
        this.id = id;
        this.displayName = displayName;
        this.supportsVision = supportsVision;
        this.supportsImageInput = supportsImageInput;
        this.kind = kind;
    }

    /**
     * A set bit replaces the argument with a default: 0x2 gives displayName "", 0x4 gives
     * supportsVision false and 0x10 gives kind "chat". supportsImageInput has no parameter and is
     * true exactly when bit 0x8 is clear. Example: mask 0x1E yields displayName "", supportsVision
     * false, supportsImageInput false and kind "chat".
     */
    public ModelInfo(String id, String displayName, boolean supportsVision, String kind, int mask) {
        this(
                id,
                (mask & 0x2) != 0 ? "" : displayName,
                (mask & 0x4) != 0 ? false : supportsVision,
                (mask & 0x8) == 0,
                (mask & 0x10) != 0 ? "chat" : kind
        );
    }

    // Used by the serializer: the mask tells which fields were present, absent optional ones get their defaults
    public ModelInfo(
            int mask,
            String id,
            String displayName,
            boolean supportsVision,
            boolean supportsImageInput,
            String kind
    ) {
        // Only id is required, so the check looks at bit 0x1 alone. A record holding just an id
        // gets mask 0x1 and becomes displayName "", supportsVision false, supportsImageInput false
        // and kind "chat".
        if (0x1 != (mask & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(
                    mask,
                    0x1,
                    $serializer.INSTANCE.getDescriptor()
            );
            // Never reached, because the call above always throws; it ends the branch so no field
            // is assigned on this path.
            throw null;
        }
        this.id = id;
        if ((mask & 0x2) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((mask & 0x4) == 0) {
            this.supportsVision = false;
        } else {
            this.supportsVision = supportsVision;
        }
        if ((mask & 0x8) == 0) {
            this.supportsImageInput = false;
        } else {
            this.supportsImageInput = supportsImageInput;
        }
        if ((mask & 0x10) == 0) {
            this.kind = "chat";
        } else {
            this.kind = kind;
        }
    }

    public final boolean isImage() {
        // Exact, case-sensitive match on kind; any other value, including the default "chat",
        // gives false.
        return Intrinsics.areEqual(kind, "image");
    }

    public final boolean isVideo() {
        // Same exact match as isImage, against "video"; a model can satisfy at most one of the
        // two.
        return Intrinsics.areEqual(kind, "video");
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all five fields; Intrinsics.areEqual is null-aware for the two strings and
        // kind.
        if (this == other) return true;
        if (!(other instanceof ModelInfo)) return false;
        ModelInfo that = (ModelInfo) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(displayName, that.displayName)) return false;
        if (supportsVision != that.supportsVision) return false;
        if (supportsImageInput != that.supportsImageInput) return false;
        if (!Intrinsics.areEqual(kind, that.kind)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based combination of the same five fields as equals; id, displayName and kind must be
        // non-null or hashCode throws.
        int result = id.hashCode();
        result = 31 * result + displayName.hashCode();
        result = 31 * result + Boolean.hashCode(supportsVision);
        result = 31 * result + Boolean.hashCode(supportsImageInput);
        result = 31 * result + kind.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order.
        return "ModelInfo(id=" + id
                + ", displayName=" + displayName
                + ", supportsVision=" + supportsVision
                + ", supportsImageInput=" + supportsImageInput
                + ", kind=" + kind
                + ')';
    }

    /**
     * Serializer for ModelInfo used by the library; the HIDDEN deprecation keeps Kotlin code from
     * naming it, so callers reach it through serializer().
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            // Only id is marked non-optional, matching the 0x1 check, and the order of addElement
            // calls fixes indices 0 to 4 and the mask bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.renrilin.app.domain.model.ModelInfo",
                    INSTANCE,
                    5
            );
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("displayName", true);
            serialDescriptor.addElement("supportsVision", true);
            serialDescriptor.addElement("supportsImageInput", true);
            serialDescriptor.addElement("kind", true);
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
            // One shared BooleanSerializer fills both flag slots; the order matches the
            // descriptor's element indices.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    booleanSerializer,
                    booleanSerializer,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public ModelInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Placeholders for absent elements; the constructor ignores them whenever the matching
            // bit is clear.
            String id = null;
            String displayName = null;
            boolean supportsVision = false;
            boolean supportsImageInput = false;
            String kind = null;
            int mask = 0;
            boolean continueLoop = true;
            while (continueLoop) {
                // Reads elements in any order until DECODE_DONE and sets bit 1 << index for each,
                // so a record with id and kind only ends with mask 0x11.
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
                        displayName = compositeDecoder.decodeStringElement(descriptor, 1);
                        mask |= 0x2;
                        break;
                    case 2:
                        supportsVision = compositeDecoder.decodeBooleanElement(descriptor, 2);
                        mask |= 0x4;
                        break;
                    case 3:
                        supportsImageInput = compositeDecoder.decodeBooleanElement(descriptor, 3);
                        mask |= 0x8;
                        break;
                    case 4:
                        kind = compositeDecoder.decodeStringElement(descriptor, 4);
                        mask |= 0x10;
                        break;
                    default:
                        // Any index other than DECODE_DONE or 0 to 4 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before the constructor, so a missing id is reported only after the
            // whole object has been consumed.
            compositeDecoder.endStructure(descriptor);
            return new ModelInfo(
                    mask,
                    id,
                    displayName,
                    supportsVision,
                    supportsImageInput,
                    kind
            );
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ModelInfo value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // id is written unconditionally because it is the one required element.
            compositeEncoder.encodeStringElement(descriptor, 0, value.id);
            // Optional fields are written when the encoder asks for defaults or when they differ from them
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.displayName, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, value.displayName);
            }
            // Both flags are written only when true, and kind only when it is not "chat". Example:
            // a chat model with no display name and both flags false writes just its id unless
            // defaults are requested.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.supportsVision) {
                compositeEncoder.encodeBooleanElement(descriptor, 2, value.supportsVision);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.supportsImageInput) {
                compositeEncoder.encodeBooleanElement(descriptor, 3, value.supportsImageInput);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.kind, "chat")) {
                compositeEncoder.encodeStringElement(descriptor, 4, value.kind);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a ModelInfo fails the
            // cast with ClassCastException.
            serialize(encoder, (ModelInfo) value);
        }
    }

    /**
     * Kotlin-style companion holder; serializer() returns the serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
