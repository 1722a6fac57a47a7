/*
 * Holds one app-jump intent of four strings (app, action, query, uri) and the
 * kotlinx.serialization serializer that reads and writes it. Decoding collects whichever elements
 * are present and records each one as a bit in a mask. The mask constructor then fills every
 * missing field with its default: an empty string, or "open" for action. Encoding does the reverse
 * and skips any field that still holds its default, unless the output format asks for defaults. A
 * value that is written out and read back therefore ends up equal to the original.
 */
package com.renrilin.app.data.repo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassHelpers;
import unnamed.HashHelpers;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 应用跳转意图。
 */
public final class DeviceAppAction {
    /**
     * Shared holder whose serializer() returns the same singleton as the static method below.
     */
    public static final Companion Companion = new Companion();

    /** Companion member as Kotlin callers write it. */
    public static KSerializer<DeviceAppAction> serializer() {
        return $serializer.INSTANCE;
    }

    /** 应用名称。 */
    public final String app;

    /** 动作类型，默认 open。 */
    public final String action;

    /** 搜索文本。 */
    public final String query;

    /** 直接跳转 URI。 */
    public final String uri;

    /** 由序列化器调用；mask 中未置位的字段取默认值。 */
    public DeviceAppAction(int mask, String app, String action, String query, String uri) {
        // Bit i of mask matches descriptor element i. Bit 1 is app, 2 is action, 4 is query and 8
        // is uri. For example, mask 1 with app "notes" gives action "open", query "" and uri "",
        // and the other arguments are ignored. Mask 15 takes all four arguments as given.
        if ((mask & 1) == 0) {
            this.app = "";
        } else {
            this.app = app;
        }
        if ((mask & 2) == 0) {
            this.action = "open";
        } else {
            this.action = action;
        }
        if ((mask & 4) == 0) {
            this.query = "";
        } else {
            this.query = query;
        }
        if ((mask & 8) == 0) {
            this.uri = "";
        } else {
            this.uri = uri;
        }
    }

    /**
     * Compares all four strings in field order and stops at the first mismatch, so it matches the
     * fields hashCode uses.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceAppAction)) {
            return false;
        } else {
            DeviceAppAction that = (DeviceAppAction) other;
            if (!Intrinsics.areEqual(this.app, that.app)) {
                return false;
            } else if (!Intrinsics.areEqual(this.action, that.action)) {
                return false;
            } else if (!Intrinsics.areEqual(this.query, that.query)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.uri, that.uri);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds app, action, query and uri into a running hash in the same order as equals.
        // Objects that are equal therefore get the same hash.
        int result = HashHelpers.mixString(HashHelpers.mixString(this.app.hashCode() * 31, 31, this.action), 31, this.query);
        return this.uri.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order, in the form DeviceAppAction(app=...,
        // action=..., query=..., uri=...).
        return DataClassHelpers.startBuilder("DeviceAppAction(app=", this.app, ", action=", this.action, ", query=")
                .append(this.query).append(", uri=").append(this.uri).append(")").toString();
    }

    /**
     * Stateless singleton that kotlinx.serialization uses through serializer(). Because the
     * descriptor is static, it is built once when the class loads.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Every element is added as optional, so an input that lacks a key is still accepted
            // and the default is used. The element order here fixes the indices that the decode
            // switch, the mask bits and childSerializers rely on.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.repo.DeviceAppAction", INSTANCE, 4);
            generated.addElement("app", true);
            generated.addElement("action", true);
            generated.addElement("query", true);
            generated.addElement("uri", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one string serializer per element, in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DeviceAppAction deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            // beginStructure must be paired with the endStructure below, once the loop ends.
            CompositeDecoder input = decoder.beginStructure(desc);
            String app = null;
            String action = null;
            String query = null;
            String uri = null;
            int mask = 0;
            boolean reading = true;

            while (reading) {
                // The decoder returns element indices in whatever order the input has them, until
                // it returns DECODE_DONE. If a key appears twice, the later value overwrites the
                // earlier one and its bit is simply set again.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        app = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        action = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        query = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        uri = input.decodeStringElement(desc, 3);
                        mask |= 8;
                        break;
                    default:
                        // Any index other than 0 to 3 cannot map to a field, so decoding fails
                        // here instead of dropping the data.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // Absent elements leave null locals and clear bits. The constructor replaces those
            // nulls with defaults, so none of them reaches a field.
            return new DeviceAppAction(mask, app, action, query, uri);
        }

        public final void serialize(Encoder encoder, DeviceAppAction value) {
            // All four values are read before the structure is opened, and each is written only if
            // its own condition passes.
            String uri = value.uri;
            String query = value.query;
            String action = value.action;
            String app = value.app;
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // 仅在需要编码默认值或取值不同于默认值时写出字段
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(app, "")) {
                output.encodeStringElement(desc, 0, app);
            }
            // The default action is "open", not an empty string. An action of "open" is left out
            // unless defaults are requested, and decoding then restores it from the cleared bit.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(action, "open")) {
                output.encodeStringElement(desc, 1, action);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(query, "")) {
                output.encodeStringElement(desc, 2, query);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(uri, "")) {
                output.encodeStringElement(desc, 3, uri);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns the shared empty array, because DeviceAppAction has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge. A value that is not a DeviceAppAction fails the cast with
            // ClassCastException.
            serialize(encoder, (DeviceAppAction) value);
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }
    }

    /**
     * Returns the same singleton as the static serializer() method, so both call styles share one
     * serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
