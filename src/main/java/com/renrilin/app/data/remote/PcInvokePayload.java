/*
 * Carries a channel name and an argument map for an invoke message. The static serializers array
 * lazily builds the map serializer once, and the nested $serializer reuses it for
 * childSerializers, decoding and encoding. Decoding collects the fields and a bitmask and passes
 * them to the bitmask constructor, which requires channel and uses an empty map for missing args.
 * Encoding always writes channel and leaves out an empty args map unless defaults are forced. The
 * one-argument constructor builds a payload with empty args.
 */
package com.renrilin.app.data.remote;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PcPayloadChildSerializers;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** invoke payload：channel + 调用参数。 */
public final class PcInvokePayload {

    public static final Companion Companion = new Companion();
    /** 按字段下标存放的子序列化器；只有 args 需要惰性创建。 */
    public static final Lazy[] serializers;

    /**
     * channel is element 0 (bit 1, required), and args is element 1 (bit 2, optional).
     */
    public final String channel;
    public final Map args;

    static {
        // Only slot 1 holds a Lazy; slot 0 is null, so only index 1 may be read through getValue.
        PcPayloadChildSerializers argsInitializer = new PcPayloadChildSerializers(1);
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, argsInitializer)};
    }

    /** 反序列化用：seenFields 记录已解码字段的位，缺失的 args 取空 map。 */
    public PcInvokePayload(int seenFields, String channel, Map args) {
        // channel is required. Example: {"args":{}} gives seenFields=2, and 2&1=0, so a
        // MissingFieldException is raised.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // 上一行总会抛出异常
            throw null;
        }
        this.channel = channel;
        // Example: {"channel":"c"} gives seenFields=1, and bit 2 is clear, so args becomes an
        // empty map. The early return keeps the final field assigned once.
        if ((seenFields & 2) == 0) {
            this.args = MapsKt.emptyMap();
            return;
        }
        this.args = args;
    }

    /**
     * args starts as the empty map, which is also the default that serialize omits.
     */
    public PcInvokePayload(String channel) {
        this.channel = channel;
        this.args = MapsKt.emptyMap();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PcInvokePayload)) {
            return false;
        }
        PcInvokePayload payload = (PcInvokePayload) other;
        if (!Intrinsics.areEqual(channel, payload.channel)) {
            return false;
        }
        // Map.equals compares entries, so maps of different implementation types with the same
        // entries count as equal.
        if (!Intrinsics.areEqual(args, payload.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // channel and args are dereferenced directly and must be non-null. The sum wraps on int
        // overflow.
        int result = channel.hashCode() * 31;
        return args.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The whole args map is printed, including every key and value.
        return "PcInvokePayload(channel=" + channel + ", args=" + args + ")";
    }

    public static final class Companion {
        /**
         * Unlike a static method, this serializer() is reached through the static Companion
         * instance.
         */
        public final KSerializer serializer() {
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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.PcInvokePayload", INSTANCE, 2);
            // Only channel is required; args may be absent from the input.
            generatedDescriptor.addElement("channel", false);
            generatedDescriptor.addElement("args", true);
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
            // The lazy slot is forced here, on first call, if decode or encode has not forced it
            // already.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
        }

        @Override
        public PcInvokePayload deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            Lazy[] serializers = PcInvokePayload.serializers;
            String channel = null;
            Object args = null;
            int bits = 0;
            boolean reading = true;
            while (reading) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        channel = dec.decodeStringElement(desc, 0);
                        bits |= 1;
                        break;
                    case 1:
                        // args is decoded with the same lazily built serializer that
                        // childSerializers returns, and the cast to Map happens at construction.
                        args = dec.decodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), args);
                        bits |= 2;
                        break;
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs after DECODE_DONE and before the bitmask constructor checks the
            // required channel.
            dec.endStructure(desc);
            return new PcInvokePayload(bits, channel, (Map) args);
        }

        public void serialize(Encoder encoder, PcInvokePayload value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            Lazy[] serializers = PcInvokePayload.serializers;
            // channel is written every time because it has no default.
            enc.encodeStringElement(desc, 0, value.channel);
            // Any empty map equals EmptyMap under the Map.equals contract, so empty args are
            // skipped unless enc.shouldEncodeElementDefault(desc, 1) is true. Decoding restores an empty map.
            if (enc.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.args, MapsKt.emptyMap())) {
                enc.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), value.args);
            }
            enc.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PcInvokePayload) value);
        }
    }
}
