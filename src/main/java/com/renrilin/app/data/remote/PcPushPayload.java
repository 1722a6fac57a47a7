/*
 * Holds one push event from the PC as three strings: session, type and data. The nested serializer
 * decodes fields in any order and records in a bitmask which ones it saw. The mask constructor
 * then fills session with "default" and data with "" when they are absent, and it throws when type
 * is missing. Encoding omits session and data when they equal those defaults, unless the format
 * asks for defaults, so a decode of the encoded form gives back the same values. equals, hashCode
 * and toString all cover the three fields.
 */
package com.renrilin.app.data.remote;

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

public final class PcPushPayload {
    public static final Companion Companion = new Companion();
    public final String session;
    public final String type;
    public final String data;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element indexes 0 to 2 follow the addElement order and match mask bits 1, 2 and 4;
            // true marks an element as optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.PcPushPayload", INSTANCE, 3);
            pluginDescriptor.addElement("session", true);
            pluginDescriptor.addElement("type", false);
            pluginDescriptor.addElement("data", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            // One string serializer per element, in index order.
            return new KSerializer[]{stringCodec, stringCodec, stringCodec};
        }

        @Override
        public final PcPushPayload deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            String type = null;
            int reading = 1;
            // Bit 1 is set for session, bit 2 for type and bit 4 for data; for example
            // {"type":"x"} ends with present = 2.
            int present = 0;
            String session = null;
            String data = null;
            while (reading != 0) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // The loop reads keys in whatever order the input has them and stops at
                // DECODE_DONE, the end of the object.
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index == 0) {
                        session = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        present |= 1;
                    } else if (index == 1) {
                        type = structureDecoder.decodeStringElement(serialDescriptor, 1);
                        present |= 2;
                    } else {
                        if (index != 2) {
                            // Only indexes 0 to 2 exist, so any other index throws.
                            throw new UnknownFieldException(index);
                        }
                        data = structureDecoder.decodeStringElement(serialDescriptor, 2);
                        present |= 4;
                    }
                } else {
                    reading = 0;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // Absent fields arrive here as null; the constructor replaces them using the mask.
            return new PcPushPayload(present, session, type, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PcPushPayload pcPushPayload) {
            encoder.getClass();
            pcPushPayload.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // Defaults are only written when the format asks for them.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(pcPushPayload.session, "default")) {
                structureEncoder.encodeStringElement(serialDescriptor, 0, pcPushPayload.session);
            }
            // type has no default, so it is always written.
            structureEncoder.encodeStringElement(serialDescriptor, 1, pcPushPayload.type);
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(pcPushPayload.data, "")) {
                structureEncoder.encodeStringElement(serialDescriptor, 2, pcPushPayload.data);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PcPushPayload) obj);
        }
    }

    public static final class Companion {
        public static KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public PcPushPayload(int present, String session, String type, String data) {
        // Bit 2 marks the required "type" field; the other bits mark optional fields.
        if (2 != (present & 2)) {
            // throwMissingFieldException always throws, so the throw null after it is never
            // reached.
            PluginExceptionsKt.throwMissingFieldException(present, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // For example, present = 2 yields session "default" and data "" alongside the decoded
        // type.
        if ((present & 1) == 0) {
            this.session = "default";
        } else {
            this.session = session;
        }
        this.type = type;
        if ((present & 4) == 0) {
            this.data = "";
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PcPushPayload)) {
            return false;
        }
        PcPushPayload pcPushPayload = (PcPushPayload) obj;
        if (!Intrinsics.areEqual(this.session, pcPushPayload.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, pcPushPayload.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, pcPushPayload.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((session·31) + type)·31 + data, which agrees with equals because it uses the
        // same three fields.
        return this.data.hashCode() + (this.session.hashCode() * 31 + this.type.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "PcPushPayload(session=" + this.session + ", type=" + this.type + ", data=" + this.data + ")";
    }
}
