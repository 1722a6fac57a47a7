/*
 * Represents one chat message sent to the API: a role string plus content held as a JsonElement.
 * The content can therefore be a plain string or an array of text and image parts. Callers build
 * messages through create or userMessageWithImages, which delegate to Companion. The nested
 * $serializer writes role and content in that order and reads them back through a bit mask. Both
 * elements are required, and the mask constructor throws when either is missing.
 */
package com.renrilin.app.data.remote;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;


public final class ApiMessage {
    public static final Companion Companion = new Companion();

    /** Companion members as Kotlin callers write them. */
    public static ApiMessage create(String role, String content) {
        return Companion.create(role, content);
    }

    public static ApiMessage userMessageWithImages(String text, List<String> imageDataUrls) {
        return Companion.userMessageWithImages(text, imageDataUrls);
    }
    /**
     * Either a JSON string from create or a JSON array of part objects from userMessageWithImages.
     */
    public final JsonElement content;
    public final String role;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiMessage)) {
            return false;
        }
        ApiMessage apiMessage = (ApiMessage) obj;
        if (!Intrinsics.areEqual(this.role, apiMessage.role)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, apiMessage.content);
    }

    @Override
    public final int hashCode() {
        // Computes role.hashCode() * 31 + content.hashCode(), the same result as folding role and
        // then content. Both fields are dereferenced, so neither may be null.
        return this.content.hashCode() + (this.role.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApiMessage(role=" + this.role + ", content=" + this.content + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Neither child serializer is wrapped as nullable, because both elements are required.
            return new KSerializer[]{stringSerializer, JsonElementSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ApiMessage deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit 1 marks role and bit 2 marks content; the constructor then requires mask 3.
            int mask = 0;
            String role = null;
            JsonElement content = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (index == 0) {
                    // role is read as a plain string element, not through a nullable serializer.
                    role = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    // Indices other than 0, 1 and DECODE_DONE are not registered, so they raise
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    content = (JsonElement) input.decodeSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, content);
                    mask |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new ApiMessage(mask, role, content);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiMessage apiMessage) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both elements are always written, with no default check, since neither has a default
            // value.
            output.encodeStringElement(serialDescriptor, 0, apiMessage.role);
            output.encodeSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, apiMessage.content);
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiMessage) obj);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Two elements, both registered with false, so neither is optional and a body that
            // lacks one cannot decode.
            PluginGeneratedSerialDescriptor l72Var = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.ApiMessage", $serializer, 2);
            l72Var.addElement("role", false);
            l72Var.addElement("content", false);
            descriptor = l72Var;
        }
    }

    public static final class Companion {
        public static KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public static ApiMessage create(String role, String content) {
            // Wraps the text as a JSON string primitive. For example, create("system", "Be brief")
            // yields content "Be brief" as a string, not as an array.
            return new ApiMessage(JsonElementKt.JsonPrimitive(content), role);
        }

        /**
         * Builds a user message whose content is an array of parts: an optional
         * text part followed by one image part per URL.
         */
        public static ApiMessage userMessageWithImages(String text, List<String> imageDataUrls) {
            ArrayList arrayList = new ArrayList();
            // The text part is left out when StringsKt.isBlank(text) is true, so an image-only message starts
            // with an image part.
            if (!StringsKt.isBlank(text)) {
                // LinkedHashMap keeps insertion order, so type is written before text in the JSON
                // object.
                Map map = new LinkedHashMap();
                map.put("type", JsonElementKt.JsonPrimitive("text"));
                map.put("text", JsonElementKt.JsonPrimitive(text));
                arrayList.add(new JsonObject(map));
            }
            // Each URL becomes an object with type "image_url" and a nested image_url object
            // holding url. These objects are appended in list order after any text part.
            for (String url : imageDataUrls) {
                Map map = new LinkedHashMap();
                map.put("type", JsonElementKt.JsonPrimitive("image_url"));
                Map urlMap = new LinkedHashMap();
                urlMap.put("url", JsonElementKt.JsonPrimitive(url));
                map.put("image_url", new JsonObject(urlMap));
                arrayList.add(new JsonObject(map));
            }
            // Example: text "look" with two URLs gives an array of three parts, and blank text
            // with one URL gives a one-part array. Blank text with no URLs gives an empty array.
            // The role is always "user".
            return new ApiMessage(new JsonArray(arrayList), "user");
        }
    }

    public ApiMessage(int mask, String role, JsonElement content) {
        // Both low bits must be set. For example, mask 1 (role only) fails and reports content as
        // missing through the descriptor.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.role = role;
        this.content = content;
    }

    /**
     * Direct constructor with no presence checks, used by the companion builders. Content comes
     * before role in its parameters.
     */
    public ApiMessage(JsonElement content, String role) {
        this.role = role;
        this.content = content;
    }
}
