/*
 * Holds one AI provider's settings as an immutable value and converts it to and from
 * kotlinx.serialization formats. The nested serializer reads fields in any order and records each
 * one it saw as a bit in an int mask. It hands that mask to a constructor that rejects a record
 * without id, name or baseUrl and fills absent optional fields with defaults. Writing goes the
 * other way: the three required strings are always written, and each optional field is written
 * only when the encoder asks for defaults or the value differs from its default, so both sides
 * must agree on the same defaults. The model list is the one field whose serializer comes from the
 * lazy serializers array, slot 4, which childSerializers, deserialize and serialize all read.
 */
package com.renrilin.app.domain.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ProviderChildSerializers;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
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
 * AI 提供商配置
 */
public final class AiProvider {
    /**
     * Single Companion instance; its serializer() returns the same $serializer.INSTANCE as the
     * static serializer() below, so both paths share one serializer object.
     */
    public static final Companion Companion = new Companion();

    /** Companion member as Kotlin callers write it. */
    public static KSerializer<AiProvider> serializer() {
        return $serializer.INSTANCE;
    }

    /** Kotlin callers pass id, name and baseUrl and leave the rest to the defaults. */
    public AiProvider(String id, String name, String baseUrl) {
        // Delegates with apiKey "", an empty model list, isPreset false, both flags true and
        // keyUrl "", the same values the deserializing constructor uses for absent fields, so a
        // provider built this way serializes down to just id, name and baseUrl.
        this(id, name, baseUrl, "", EmptyList.INSTANCE, false, true, true, "");
    }
    // Lazily created field serializers; only the model list (index 4) has one
    public static final Lazy[] serializers;
    public final String id;
    public final String name;
    public final String baseUrl;
    public final String apiKey;
    public final List<ModelInfo> models;
    public final boolean isPreset;
    public final boolean supportsStreamOptions;
    public final boolean requiresApiKey;
    public final String keyUrl;

    static {
        ProviderChildSerializers modelsSerializer = new ProviderChildSerializers(2);
        // Slot 4 lines up with the models element index in the descriptor; the other slots stay
        // null, and childSerializers, deserialize and serialize read only slot 4. PUBLICATION mode
        // lets concurrent first reads each run the initializer, but every reader then sees the one
        // value that was published.
        serializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, modelsSerializer), null, null, null, null};
    }

    /**
     * Stores the arguments as given with no checks; the three-argument constructor, the mask
     * constructor and copy$default all build through here, while the deserializing constructor
     * assigns the fields itself.
     */
    public AiProvider(
            String id,
            String name,
            String baseUrl,
            String apiKey,
            List models,
            boolean isPreset,
            boolean supportsStreamOptions,
            boolean requiresApiKey,
            String keyUrl
    ) {
        this.id = id;
        this.name = name;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.models = models;
        this.isPreset = isPreset;
        this.supportsStreamOptions = supportsStreamOptions;
        this.requiresApiKey = requiresApiKey;
        this.keyUrl = keyUrl;
    }

    /**
     * In this constructor a set mask bit picks the default: 0x8 gives an empty apiKey, 0x10 gives
     * EmptyList.INSTANCE, 0x20 gives isPreset false and 0x100 gives an empty keyUrl. The two flags have no
     * parameter here. Each is true only when its bit, 0x40 or 0x80, is set.
     */
    public AiProvider(
            String id,
            String name,
            String baseUrl,
            String apiKey,
            List models,
            boolean isPreset,
            String keyUrl,
            int mask
    ) {
        // Example: mask 0x18 replaces apiKey and models with their defaults and, since bits 0x40
        // and 0x80 are clear, sets supportsStreamOptions and requiresApiKey to false.
        this(
                id,
                name,
                baseUrl,
                (mask & 0x8) != 0 ? "" : apiKey,
                (mask & 0x10) != 0 ? EmptyList.INSTANCE : models,
                (mask & 0x20) != 0 ? false : isPreset,
                (mask & 0x40) != 0,
                (mask & 0x80) != 0,
                (mask & 0x100) != 0 ? "" : keyUrl
        );
    }

    // Used by the serializer: the mask tells which fields were present, absent optional ones get their defaults
    public AiProvider(
            int mask,
            String id,
            String name,
            String baseUrl,
            String apiKey,
            List models,
            boolean isPreset,
            boolean supportsStreamOptions,
            boolean requiresApiKey,
            String keyUrl
    ) {
        // Bits 0x1, 0x2 and 0x4 mark id, name and baseUrl, and 7 is all three together. A record
        // missing name yields a mask without 0x2, so mask & 7 is 5 and the library throws a
        // missing-field exception built from the mask and the descriptor.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws; it ends the branch so no field
            // is assigned on this path.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.baseUrl = baseUrl;
        // Each absent optional field gets the same value that serialize leaves out, so an object
        // written with defaults omitted reads back equal. With mask 0x7 you get apiKey "", models
        // EmptyList.INSTANCE, isPreset false, both flags true and keyUrl "".
        if ((mask & 0x8) == 0) {
            this.apiKey = "";
        } else {
            this.apiKey = apiKey;
        }
        if ((mask & 0x10) == 0) {
            this.models = EmptyList.INSTANCE;
        } else {
            this.models = models;
        }
        if ((mask & 0x20) == 0) {
            this.isPreset = false;
        } else {
            this.isPreset = isPreset;
        }
        if ((mask & 0x40) == 0) {
            this.supportsStreamOptions = true;
        } else {
            this.supportsStreamOptions = supportsStreamOptions;
        }
        if ((mask & 0x80) == 0) {
            this.requiresApiKey = true;
        } else {
            this.requiresApiKey = requiresApiKey;
        }
        if ((mask & 0x100) == 0) {
            this.keyUrl = "";
        } else {
            this.keyUrl = keyUrl;
        }
    }

    /**
     * A set bit keeps the provider's own value and a clear bit takes the argument: 0x2 for name,
     * 0x4 for baseUrl, 0x8 for apiKey and 0x10 for models. id, isPreset, both flags and keyUrl are
     * always carried over unchanged. Example: mask 0x1C with a new name keeps baseUrl, apiKey and
     * models and yields a copy that differs only in name.
     */
    public static AiProvider copy$default(
            AiProvider provider,
            String name,
            String baseUrl,
            String apiKey,
            List models,
            int mask
    ) {
        return new AiProvider(
                provider.id,
                (mask & 0x2) != 0 ? provider.name : name,
                (mask & 0x4) != 0 ? provider.baseUrl : baseUrl,
                (mask & 0x8) != 0 ? provider.apiKey : apiKey,
                (mask & 0x10) != 0 ? provider.models : models,
                provider.isPreset,
                provider.supportsStreamOptions,
                provider.requiresApiKey,
                provider.keyUrl
        );
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all nine fields. Intrinsics.areEqual is a null-aware equals, and for models it
        // falls through to List.equals, so two lists holding equal ModelInfo values in the same
        // order match.
        if (this == other) return true;
        if (!(other instanceof AiProvider)) return false;
        AiProvider that = (AiProvider) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(baseUrl, that.baseUrl)) return false;
        if (!Intrinsics.areEqual(apiKey, that.apiKey)) return false;
        if (!Intrinsics.areEqual(models, that.models)) return false;
        if (isPreset != that.isPreset) return false;
        if (supportsStreamOptions != that.supportsStreamOptions) return false;
        if (requiresApiKey != that.requiresApiKey) return false;
        if (!Intrinsics.areEqual(keyUrl, that.keyUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same nine fields as equals, with multiplier 31, so equal providers hash
        // alike. hashCode is called directly on each reference field, so every one of them must be
        // non-null when this runs.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + baseUrl.hashCode();
        result = 31 * result + apiKey.hashCode();
        result = 31 * result + models.hashCode();
        result = 31 * result + Boolean.hashCode(isPreset);
        result = 31 * result + Boolean.hashCode(supportsStreamOptions);
        result = 31 * result + Boolean.hashCode(requiresApiKey);
        result = 31 * result + keyUrl.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, apiKey included as stored.
        return "AiProvider(id=" + id
                + ", name=" + name
                + ", baseUrl=" + baseUrl
                + ", apiKey=" + apiKey
                + ", models=" + models
                + ", isPreset=" + isPreset
                + ", supportsStreamOptions=" + supportsStreamOptions
                + ", requiresApiKey=" + requiresApiKey
                + ", keyUrl=" + keyUrl
                + ')';
    }

    /**
     * Serializer for AiProvider used by the library. The HIDDEN deprecation keeps Kotlin code from
     * naming it directly, so callers reach it through serializer().
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes element indices 0 to 8, which deserialize,
            // serialize and childSerializers use, and each mask bit is 1 << index. The true flag
            // marks elements that may be absent; only id, name and baseUrl are false, matching the
            // required mask 7.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.renrilin.app.domain.model.AiProvider",
                    INSTANCE,
                    9
            );
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("baseUrl", false);
            serialDescriptor.addElement("apiKey", true);
            serialDescriptor.addElement("models", true);
            serialDescriptor.addElement("isPreset", true);
            serialDescriptor.addElement("supportsStreamOptions", true);
            serialDescriptor.addElement("requiresApiKey", true);
            serialDescriptor.addElement("keyUrl", true);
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
            // Order must match the descriptor's element indices. Slot 4 forces the lazily built
            // list serializer, and the other slots are fixed String or Boolean serializers.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    (KSerializer) AiProvider.serializers[4].getValue(),
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public AiProvider deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // These placeholders stand in for fields that never arrive; they are never stored,
            // because the constructor swaps in defaults whenever a field's bit is clear.
            String id = null;
            String name = null;
            String baseUrl = null;
            String apiKey = null;
            List models = null;
            boolean isPreset = false;
            boolean supportsStreamOptions = false;
            boolean requiresApiKey = false;
            String keyUrl = null;
            int mask = 0;
            boolean continueLoop = true;
            // Reads elements in whatever order the decoder reports them until DECODE_DONE. Each
            // case stores the value and sets bit 1 << index, so a JSON object with only id, name
            // and baseUrl ends with mask 0x7 and gets defaults for the other six fields.
            while (continueLoop) {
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
                        baseUrl = compositeDecoder.decodeStringElement(descriptor, 2);
                        mask |= 0x4;
                        break;
                    case 3:
                        apiKey = compositeDecoder.decodeStringElement(descriptor, 3);
                        mask |= 0x8;
                        break;
                    case 4:
                        // Passes the current models as the previous value, which the decoder may
                        // use if the same element appears again; on first sight it is still null.
                        models = (List) compositeDecoder.decodeSerializableElement(
                                descriptor,
                                4,
                                (KSerializer) AiProvider.serializers[4].getValue(),
                                models
                        );
                        mask |= 0x10;
                        break;
                    case 5:
                        isPreset = compositeDecoder.decodeBooleanElement(descriptor, 5);
                        mask |= 0x20;
                        break;
                    case 6:
                        supportsStreamOptions = compositeDecoder.decodeBooleanElement(descriptor, 6);
                        mask |= 0x40;
                        break;
                    case 7:
                        requiresApiKey = compositeDecoder.decodeBooleanElement(descriptor, 7);
                        mask |= 0x80;
                        break;
                    case 8:
                        keyUrl = compositeDecoder.decodeStringElement(descriptor, 8);
                        mask |= 0x100;
                        break;
                    default:
                        // Any index other than DECODE_DONE or 0 to 8 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before the constructor, so a missing-field exception comes only
            // after the whole object has been consumed.
            compositeDecoder.endStructure(descriptor);
            return new AiProvider(
                    mask,
                    id,
                    name,
                    baseUrl,
                    apiKey,
                    models,
                    isPreset,
                    supportsStreamOptions,
                    requiresApiKey,
                    keyUrl
            );
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, AiProvider value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // id, name and baseUrl are written unconditionally because the reader requires all
            // three.
            compositeEncoder.encodeStringElement(descriptor, 0, value.id);
            compositeEncoder.encodeStringElement(descriptor, 1, value.name);
            compositeEncoder.encodeStringElement(descriptor, 2, value.baseUrl);
            // Optional fields are written when the encoder asks for defaults or when they differ from them
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.apiKey, "")) {
                compositeEncoder.encodeStringElement(descriptor, 3, value.apiKey);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.models, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 4, (KSerializer) AiProvider.serializers[4].getValue(), value.models);
            }
            // isPreset is written only when true or when defaults are requested. The next two
            // flags are written only when false, because their defaults are true.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.isPreset) {
                compositeEncoder.encodeBooleanElement(descriptor, 5, value.isPreset);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || !value.supportsStreamOptions) {
                compositeEncoder.encodeBooleanElement(descriptor, 6, value.supportsStreamOptions);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || !value.requiresApiKey) {
                compositeEncoder.encodeBooleanElement(descriptor, 7, value.requiresApiKey);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.keyUrl, "")) {
                compositeEncoder.encodeStringElement(descriptor, 8, value.keyUrl);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not an AiProvider fails the
            // cast with ClassCastException.
            serialize(encoder, (AiProvider) value);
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
