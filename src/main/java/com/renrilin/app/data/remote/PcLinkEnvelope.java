/*
 * Defines the outer frame of every message: a schema version, a required kind, an optional id and
 * an optional raw JSON payload. The nested $serializer maps these to the wire keys "v", "kind",
 * "id" and "payload". It decodes them in any order into locals plus a bitmask, and the bitmask
 * constructor requires kind, defaults the version to 1 and sets a missing id or payload to null.
 * Encoding writes kind every time and omits the other keys when they hold those defaults, unless
 * defaults are forced. The three-argument constructor builds outgoing envelopes at version 1.
 */
package com.renrilin.app.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashHelpers;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * PC ↔ Android wire 协议的顶层 envelope。
 *
 * envelope 自己只承载 version + kind + id + payload；payload 是 JsonElement，
 * 由上层按 kind 再解析。
 */
public final class PcLinkEnvelope {

    public static final Companion Companion = new Companion();

    /** wire schema 版本号，默认 1。 */
    public final int version;

    /** 消息类型。 */
    public final String kind;

    /** 关联 id；可空。 */
    public final String id;

    /** kind-specific payload；可空。 */
    public final JsonElement payload;

    /** 反序列化用：seenFields 记录已解码字段的位，缺失的可选字段取默认值。 */
    public PcLinkEnvelope(int seenFields, int version, String kind, String id, JsonElement payload) {
        // kind (element 1, bit 2) is the only required key. Example: {"v":2} gives seenFields=1,
        // and 1&2=0, so a MissingFieldException is raised.
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, $serializer.INSTANCE.getDescriptor());
            // 上一行总会抛出异常
            throw null;
        }
        // Example: {"kind":"ping"} gives seenFields=2, so version becomes 1 and id and payload
        // become null.
        this.version = (seenFields & 1) == 0 ? 1 : version;
        this.kind = kind;
        if ((seenFields & 4) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenFields & 8) == 0) {
            this.payload = null;
            return;
        }
        this.payload = payload;
    }

    /**
     * The parameters come in the order payload, kind, id, not in field order. version is fixed at
     * 1, so serialize leaves out "v" unless defaults are forced.
     */
    public PcLinkEnvelope(JsonElement payload, String kind, String id) {
        this.version = 1;
        this.kind = kind;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PcLinkEnvelope)) {
            return false;
        }
        PcLinkEnvelope envelope = (PcLinkEnvelope) other;
        // version is compared as an int and payload with JsonElement.equals; two null ids or
        // payloads count as equal.
        if (version != envelope.version) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, envelope.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, envelope.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(payload, envelope.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // version's hash is combined with kind through HashHelpers.mixString. Then id and payload
        // are folded in with multiplier 31, and each null adds 0.
        int result = HashHelpers.mixString(Integer.hashCode(version) * 31, 31, kind);
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        return result + (payload != null ? payload.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // version is labelled "v=", matching its wire key, and the full payload JSON is printed.
        return "PcLinkEnvelope(v=" + version + ", kind=" + kind + ", id=" + id + ", payload=" + payload + ")";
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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.PcLinkEnvelope", INSTANCE, 4);
            // The wire key for version is "v", not the field name. Only kind is marked required.
            generatedDescriptor.addElement("v", true);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("payload", true);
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
            KSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            // version is a plain int and kind a non-nullable string, while id and payload are
            // wrapped as nullable.
            return new KSerializer[]{intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public PcLinkEnvelope deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            // The 0 here never reaches the object unless "v" is present in the input. When bit 1
            // is unset, the constructor substitutes 1.
            int version = 0;
            Object kind = null;
            Object id = null;
            Object payload = null;
            boolean reading = true;
            int bits = 0;
            while (reading) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        version = dec.decodeIntElement(desc, 0);
                        bits |= 1;
                        break;
                    case 1:
                        kind = dec.decodeStringElement(desc, 1);
                        bits |= 2;
                        break;
                    case 2:
                        id = dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, id);
                        bits |= 4;
                        break;
                    case 3:
                        // payload is taken as any JSON value; nothing here checks it against kind.
                        payload = dec.decodeNullableSerializableElement(desc, 3, JsonElementSerializer.INSTANCE, payload);
                        bits |= 8;
                        break;
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs after DECODE_DONE and before the bitmask constructor enforces
            // kind.
            dec.endStructure(desc);
            return new PcLinkEnvelope(bits, version, (String) kind, (String) id, (JsonElement) payload);
        }

        public void serialize(Encoder encoder, PcLinkEnvelope value) {
            // version is read into a local once, and the default check and the write below both
            // use it.
            int version = value.version;
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            // version is written only when enc.shouldEncodeElementDefault(desc, 0) is true or it is not 1. A default envelope
            // therefore carries no "v" key, and the reader must treat a missing key as 1.
            if (enc.shouldEncodeElementDefault(desc, 0) || version != 1) {
                enc.encodeIntElement(desc, 0, version);
            }
            // kind has no default, so it is written every time.
            enc.encodeStringElement(desc, 1, value.kind);
            // id and payload are left out when null unless enc.shouldEncodeElementDefault(desc, 2) is true. The constructor
            // restores null on read.
            if (enc.shouldEncodeElementDefault(desc, 2) || value.id != null) {
                enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.id);
            }
            if (enc.shouldEncodeElementDefault(desc, 3) || value.payload != null) {
                enc.encodeNullableSerializableElement(desc, 3, JsonElementSerializer.INSTANCE, value.payload);
            }
            enc.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PcLinkEnvelope) value);
        }
    }
}
