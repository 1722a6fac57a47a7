/*
 * Holds a single include_usage flag that defaults to true, together with its serializer. Decoding
 * notes whether the key appeared at all, and the mask constructor uses true when it did not.
 * Encoding writes the flag only when it is false or when the format encodes defaults, so under
 * Json.Default a default instance becomes {}. Equality, hash and text form all depend on that one
 * boolean.
 */
package com.renrilin.app.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


public final class StreamOptions {
    public static final Companion Companion = new Companion();
    public final boolean includeUsage;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.StreamOptions", INSTANCE, 1);
            // In JSON the key is the snake-case include_usage rather than the field name; true
            // marks it optional.
            pluginDescriptor.addElement("include_usage", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final StreamOptions deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            // This placeholder only matters if the key is read; otherwise present stays 0 and the
            // constructor ignores it.
            boolean value = false;
            boolean reading = true;
            int present = 0;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    // The only element is index 0, so any other index throws.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    value = structureDecoder.decodeBooleanElement(serialDescriptor, 0);
                    // With one field the mask needs only bit 1, so it is assigned rather than
                    // OR-ed in.
                    present = 1;
                } else {
                    reading = false;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            return new StreamOptions(present, value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreamOptions streamOptions) {
            encoder.getClass();
            streamOptions.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // The default (true) is only written when the format asks for defaults.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !streamOptions.includeUsage) {
                structureEncoder.encodeBooleanElement(serialDescriptor, 0, streamOptions.includeUsage);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StreamOptions) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Gives the same value the mask constructor uses when the key is absent.
     */
    public StreamOptions() {
        this.includeUsage = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamOptions)) {
            return false;
        }
        StreamOptions streamOptions = (StreamOptions) obj;
        if (this.includeUsage != streamOptions.includeUsage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses Java's fixed boolean hashes, 1231 for true and 1237 for false.
        return Boolean.hashCode(this.includeUsage);
    }

    @Override
    public final String toString() {
        return "StreamOptions(includeUsage=" + this.includeUsage + ")";
    }

    /**
     * Called by deserialize; with present = 0 the result is true whatever value holds.
     */
    public StreamOptions(int present, boolean value) {
        if ((present & 1) == 0) {
            this.includeUsage = true;
        } else {
            this.includeUsage = value;
        }
    }
}
