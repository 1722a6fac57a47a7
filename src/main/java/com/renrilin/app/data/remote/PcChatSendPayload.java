/*
 * Describes an outgoing message with a session name, required text and optional model and agent
 * names, and converts it to and from kotlinx.serialization formats. The four-argument constructor
 * stores values as given. Decoding goes through $serializer, which records present keys in a 4-bit
 * mask and calls the mask constructor. There a missing text key throws and a missing session
 * becomes "default". Encoding mirrors those defaults: it always writes text, omits session when it
 * equals "default", and omits null model and agent.
 */
package com.renrilin.app.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashHelpers;
import unnamed.StringConcat;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable; equals, hashCode and toString all use session, text, model and agent.
 */
public final class PcChatSendPayload {
    public static final Companion Companion = new Companion();
    public final String session;
    public final String text;
    public final String model;
    public final String agent;

    // Each bit of the mask tells whether the matching field was present when decoded; text is required.
    public PcChatSendPayload(int mask, String session, String text, String model, String agent) {
        // Bit 2 is text, the only required element; if it is clear, throwMissingFieldException
        // reports the missing name from the descriptor. Example: input with only session and model
        // gives mask 5, so construction fails.
        if (2 != (mask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A missing session key becomes "default", the same value serialize leaves out, so the
        // omission round-trips.
        this.session = (mask & 1) == 0 ? "default" : session;
        // Stored without a mask check because passing the check above means bit 2 was set.
        this.text = text;
        // For mask 2 (text only) the result has session "default" with null model and agent.
        if ((mask & 4) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((mask & 8) == 0) {
            this.agent = null;
            return;
        }
        this.agent = agent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PcChatSendPayload)) {
            return false;
        }
        PcChatSendPayload payload = (PcChatSendPayload) o;
        // Intrinsics.areEqual compares each nullable string field; null equals only null.
        if (!Intrinsics.areEqual(session, payload.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, payload.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(model, payload.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(agent, payload.agent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // session.hashCode()*31 and text are combined through HashHelpers.mixString, then model
        // and agent fold in with 31 as multiplier and null counting 0, over the same fields as
        // equals.
        int hash = HashHelpers.mixString(session.hashCode() * 31, 31, this.text);
        String model = this.model;
        int hash1 = (hash + (model == null ? 0 : model.hashCode())) * 31;
        String agent = this.agent;
        return hash1 + (agent != null ? agent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringConcat.of("PcChatSendPayload(session=", session, ", text=", text, ", model=").append(model)
                .append(", agent=").append(agent).append(")").toString();
    }

    /**
     * Builds a payload as given: unlike the mask constructor it applies no "default" session and
     * no required-field check, so callers supply every value.
     */
    public PcChatSendPayload(String session, String text, String model, String agent) {
        this.session = session;
        this.text = text;
        this.model = model;
        this.agent = agent;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.PcChatSendPayload", INSTANCE, 4);
            elements.addElement("session", true);
            // false makes text the required element in the descriptor; the other three are
            // optional.
            elements.addElement("text", false);
            elements.addElement("model", true);
            elements.addElement("agent", true);
            descriptor = elements;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // session and text use StringSerializer.INSTANCE directly. model and agent are wrapped with BuiltinSerializersKt.getNullable, and
            // they are the fields that serialize skips when null.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final PcChatSendPayload deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            String session = null;
            String text = null;
            String model = null;
            String agent = null;
            int reading = 1;
            while (reading != 0) {
                // Indexes 0 to 3 map to session, text, model and agent and set bits 1, 2, 4 and 8;
                // -1 ends the loop and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                agent = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, agent);
                                mask |= 8;
                                continue;
                            }
                            model = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, model);
                            mask |= 4;
                            continue;
                        }
                        // session and text use decodeStringElement rather than the nullable path,
                        // matching their non-nullable serializers in childSerializers.
                        text = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    session = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The mask constructor, not this loop, rejects a missing text and fills in the default
            // session.
            return new PcChatSendPayload(mask, session, text, model, agent);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PcChatSendPayload payload) {
            String session = payload.session;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Default and null fields are skipped unless the format asks for every element.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(session, "default")) {
                output.encodeStringElement(descriptor, 0, session);
            }
            String text = payload.text;
            String agent = payload.agent;
            String model = payload.model;
            // text is written unconditionally as the required element, after session, so elements
            // stay in index order.
            output.encodeStringElement(descriptor, 1, text);
            if (output.shouldEncodeElementDefault(descriptor, 2) || model != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, model);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || agent != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, agent);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped GeneratedSerializer signature to the typed overload; an argument
            // that is not a PcChatSendPayload fails with ClassCastException.
            serialize(encoder, (PcChatSendPayload) o);
        }
    }

    public static final class Companion {
        /**
         * Static here, so it is called on the Companion class rather than through the Companion
         * instance.
         */
        public static KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
