package com.renrilin.app.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanCodec;
import unnamed.InternalSerializer;
import unnamed.PluginDescriptor;
import unnamed.PluginSerializer;
import unnamed.SerializerConstants;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldError;

public final class StreamOptions {
    public static final Companion Companion = new Companion();
    public final boolean include_usage;

    @InternalSerializer
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginDescriptor pluginDescriptor = new PluginDescriptor("com.renrilin.app.data.remote.StreamOptions", INSTANCE, 1);
            pluginDescriptor.addElement("include_usage", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanCodec.INSTANCE};
        }

        @Override
        public final StreamOptions deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            boolean value = false;
            boolean reading = true;
            int present = 0;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldError(index);
                    }
                    value = structureDecoder.decodeBooleanElement(serialDescriptor, 0);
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
            StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // The default (true) is only written when the format asks for defaults.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || !streamOptions.include_usage) {
                structureEncoder.encodeBooleanElement(serialDescriptor, 0, streamOptions.include_usage);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerConstants.EMPTY;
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

    public StreamOptions() {
        this.include_usage = true;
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
        if (this.include_usage != streamOptions.include_usage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.include_usage);
    }

    @Override
    public final String toString() {
        return "StreamOptions(includeUsage=" + this.include_usage + ")";
    }

    public StreamOptions(int present, boolean value) {
        if ((present & 1) == 0) {
            this.include_usage = true;
        } else {
            this.include_usage = value;
        }
    }
}
