/*
 * Carries the hello message's device identifier and shared token. The nested $serializer reads
 * them into locals plus a bitmask in any order. The bitmask constructor then requires token and
 * falls back to "android" for a missing device. On encode, token is always written, while device
 * is left out when it equals "android" and defaults are not forced. The one-argument constructor
 * builds outgoing messages with that same default device.
 */
package com.renrilin.app.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Outlines;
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
 * hello payload。
 *
 * 字段：
 *   device  = 客户端标识字符串（默认 "android"）
 *   token   = 共享 token
 *
 * 注意：token **不写日志**。toString 会包含 token，debug log 路径不要 toString 这个类。
 */
public final class PcHelloPayload {

    public static final Companion Companion = new Companion();

    /**
     * device is element 0 (bit 1) and token is element 1 (bit 2) in seenFields.
     */
    public final String device;
    public final String token;

    /** 反序列化用：seenFields 记录已解码字段的位，缺失的 device 取默认值。 */
    public PcHelloPayload(String device, String token, int seenFields) {
        // token is required. Example: {"device":"pc"} gives seenFields=1, and 1&2=0, so a
        // MissingFieldException is raised.
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, $serializer.INSTANCE.getDescriptor());
            // 上一行总会抛出异常
            throw null;
        }
        // Example: {"token":"t"} gives seenFields=2, and bit 1 is clear, so device becomes
        // "android".
        this.device = (seenFields & 1) == 0 ? "android" : device;
        this.token = token;
    }

    /**
     * device is set to the same "android" default the serializer omits, so by default a message
     * built here carries only the token key.
     */
    public PcHelloPayload(String token) {
        this.device = "android";
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PcHelloPayload)) {
            return false;
        }
        PcHelloPayload payload = (PcHelloPayload) other;
        if (!Intrinsics.areEqual(device, payload.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, payload.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so neither may be null here. Example: device "a"
        // (97) and token "b" (98) give 97*31+98=3105.
        int result = device.hashCode() * 31;
        return token.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Outlines.concat("PcHelloPayload(device=", device, ", token=", token, ")");
    }

    public static final class Companion {
        public static KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.PcHelloPayload", INSTANCE, 2);
            // device is optional and token is required, which matches the bit check in the
            // constructor.
            generatedDescriptor.addElement("device", true);
            generatedDescriptor.addElement("token", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The same non-nullable string serializer fills both slots, in index order.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public PcHelloPayload deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            String device = null;
            String token = null;
            int bits = 0;
            boolean reading = true;
            while (reading) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        device = dec.decodeStringElement(desc, 0);
                        bits |= 1;
                        break;
                    case 1:
                        // Both fields use decodeStringElement, so neither is decoded as nullable.
                        token = dec.decodeStringElement(desc, 1);
                        bits |= 2;
                        break;
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after DECODE_DONE, once all keys have been read.
            dec.endStructure(desc);
            return new PcHelloPayload(device, token, bits);
        }

        public void serialize(Encoder encoder, PcHelloPayload value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            // device is written only when enc.shouldEncodeElementDefault(desc, 0) is true or it differs from "android".
            // Decoding restores "android", so the round trip keeps the value.
            if (enc.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.device, "android")) {
                enc.encodeStringElement(desc, 0, value.device);
            }
            // token is written every time because it has no default.
            enc.encodeStringElement(desc, 1, value.token);
            enc.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PcHelloPayload) value);
        }
    }
}
