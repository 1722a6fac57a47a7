/*
 * Holds the reply to a hello: a required ok flag and optional server, version, capabilities and
 * error fields. The nested $serializer describes five wire elements in a fixed index order. Its
 * deserialize gathers the values into locals plus a bitmask of the elements it saw, then hands
 * them to the bitmask constructor, which rejects a missing ok and fills defaults. Its serialize
 * always writes ok and writes the optional fields only when they differ from those same defaults.
 * The lazily built capabilities serializer in the static serializers array is shared by
 * childSerializers, deserialize and serialize.
 */
package com.renrilin.app.data.remote;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PcPayloadChildSerializers;
import unnamed.Outlines;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * hello_ack 的 payload。
 */
public final class PcHelloAckPayload {

    public static final Companion Companion = new Companion();
    /**
     * 按字段下标存放的子序列化器；只有 capabilities 需要惰性创建。
     * Slot 3 lazily builds the serializer for capabilities. The other slots stay null because
     * their serializers are referenced directly. With PUBLICATION, concurrent first calls may each
     * build one, but every reader then sees the same published value.
     */
    public static final Lazy[] serializers;

    /**
     * Field order matches the descriptor element indexes 0–4, and each field owns bit 1<<index in
     * seenFields: ok=1, server=2, version=4, capabilities=8, error=16 (0x10).
     */
    public final boolean ok;
    public final String server;
    public final String version;
    public final List capabilities;
    public final String error;

    static {
        // Slot positions equal element indexes, so every caller reads serializers[3]; the other
        // slots are null, and calling getValue on them would throw a NullPointerException.
        PcPayloadChildSerializers capabilitiesInitializer = new PcPayloadChildSerializers(0);
        serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, capabilitiesInitializer), null};
    }

    /** 反序列化用：seenFields 记录已解码字段的位，缺失的可选字段取默认值。 */
    public PcHelloAckPayload(int seenFields, boolean ok, String server, String version, List capabilities, String error) {
        // ok is the only required field, so bit 1 must be set. Example: decoding {"server":"s"}
        // gives seenFields=2, and 2&1=0, so a MissingFieldException is raised from the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // 上一行总会抛出异常
            throw null;
        }
        this.ok = ok;
        // Each missing optional field gets the default that serialize leaves out: null for the
        // strings and EmptyList for capabilities. Example: {"ok":true} gives seenFields=1, so
        // server, version and error are null and capabilities is empty.
        if ((seenFields & 2) == 0) {
            this.server = null;
        } else {
            this.server = server;
        }
        if ((seenFields & 4) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seenFields & 8) == 0) {
            this.capabilities = EmptyList.INSTANCE;
        } else {
            this.capabilities = capabilities;
        }
        // The early return keeps the final field error assigned exactly once on each path.
        if ((seenFields & 0x10) == 0) {
            this.error = null;
            return;
        }
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PcHelloAckPayload)) {
            return false;
        }
        PcHelloAckPayload payload = (PcHelloAckPayload) other;
        // All five fields are compared. Intrinsics.areEqual treats two nulls as equal, and
        // capabilities is compared with List.equals, element by element.
        if (ok != payload.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(server, payload.server)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, payload.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(capabilities, payload.capabilities)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, payload.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31, and int overflow
        // wraps. Boolean.hashCode gives 1231 for true and 1237 for false, and null strings add 0,
        // so objects that are equal get equal hashes.
        int result = Boolean.hashCode(ok) * 31;
        result = (result + (server == null ? 0 : server.hashCode())) * 31;
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        result = Outlines.hashStep(capabilities, result, 31);
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed as is, including error and the whole capabilities list.
        return Outlines.appendAndToString(new StringBuilder("PcHelloAckPayload(ok=").append(ok).append(", server=").append(server)
                .append(", version=").append(version).append(", capabilities=").append(capabilities).append(", error="), error, ")");
    }

    /**
     * serializer() returns the singleton $serializer, which callers pass to a format such as Json
     * to encode or decode this type.
     */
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
            // Element names are the wire keys, and their order fixes the indexes used below. The
            // second addElement argument marks the element optional, so ok is the only required
            // key.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.PcHelloAckPayload", INSTANCE, 5);
            generatedDescriptor.addElement("ok", false);
            generatedDescriptor.addElement("server", true);
            generatedDescriptor.addElement("version", true);
            generatedDescriptor.addElement("capabilities", true);
            generatedDescriptor.addElement("error", true);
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
            // The serializers are listed in index order. The string slots are wrapped as nullable,
            // while capabilities uses the lazily built serializer as is.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) serializers[3].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public PcHelloAckPayload deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            Lazy[] serializers = PcHelloAckPayload.serializers;
            // bits collects 1<<index for each element decoded; the constructor uses it to detect a
            // missing ok and to choose defaults.
            int bits = 0;
            boolean ok = false;
            Object server = null;
            Object version = null;
            Object capabilities = null;
            Object error = null;
            boolean reading = true;
            while (reading) {
                // Elements are handled in whatever order the decoder yields them. A key repeated
                // in the input sets its bit again and replaces the string locals.
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        ok = dec.decodeBooleanElement(desc, 0);
                        bits |= 1;
                        break;
                    case 1:
                        server = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, server);
                        bits |= 2;
                        break;
                    case 2:
                        version = dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, version);
                        bits |= 4;
                        break;
                    case 3:
                        capabilities = dec.decodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), capabilities);
                        bits |= 8;
                        break;
                    case 4:
                        error = dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, error);
                        bits |= 16;
                        break;
                    // DECODE_DONE ends the structure. Any index outside 0..4 throws UnknownFieldException.
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs after DECODE_DONE and before the object is built, so the decoder
            // finishes the structure even when optional fields were absent.
            dec.endStructure(desc);
            return new PcHelloAckPayload(bits, ok, (String) server, (String) version, (List) capabilities, (String) error);
        }

        public void serialize(Encoder encoder, PcHelloAckPayload value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            Lazy[] serializers = PcHelloAckPayload.serializers;
            // ok has no default, so it is written every time.
            enc.encodeBooleanElement(desc, 0, value.ok);
            // Optional fields are written only when enc.shouldEncodeElementDefault(desc, i) is true or
            // the value differs from its default. Defaults are therefore left out, and the
            // constructor restores them on read.
            if (enc.shouldEncodeElementDefault(desc, 1) || value.server != null) {
                enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.server);
            }
            if (enc.shouldEncodeElementDefault(desc, 2) || value.version != null) {
                enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.version);
            }
            if (enc.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.capabilities, EmptyList.INSTANCE)) {
                enc.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), value.capabilities);
            }
            if (enc.shouldEncodeElementDefault(desc, 4) || value.error != null) {
                enc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.error);
            }
            enc.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PcHelloAckPayload) value);
        }
    }
}
