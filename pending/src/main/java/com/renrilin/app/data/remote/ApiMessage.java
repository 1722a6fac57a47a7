package com.renrilin.app.data.remote;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.da1;
import unnamed.h84;
import unnamed.hb1;
import unnamed.iy0;
import unnamed.k30;
import unnamed.l30;
import unnamed.l72;
import unnamed.m74;
import unnamed.ra1;
import unnamed.sa1;
import unnamed.sd0;
import unnamed.t81;
import unnamed.tz2;
import unnamed.ua1;
import unnamed.uz2;
import unnamed.zd3;

/**
 * One chat message. content is built from a single string by create, or from a list of part
 * objects by userMessageWithImages.
 */
public final class ApiMessage {
    public static final Companion Companion = new Companion();
    public final ra1 content;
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
        if (!t81.e(this.role, apiMessage.role)) {
            return false;
        }
        return t81.e(this.content, apiMessage.content);
    }

    @Override
    public final int hashCode() {
        // Dereferences content and role directly, so both must be non-null.
        return this.content.hashCode() + (this.role.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApiMessage(role=" + this.role + ", content=" + this.content + ")";
    }

    @sd0
    public static final class $serializer implements iy0 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override // unnamed.iy0
        public final KSerializer[] childSerializers() {
            tz2 stringSerializer = tz2.a;
            return new KSerializer[]{stringSerializer, ua1.a};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ApiMessage deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            k30 input = decoder.a(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String role = null;
            ra1 content = null;
            while (reading) {
                int index = input.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    role = input.i(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    throw new zd3(index);
                } else {
                    content = (ra1) input.u(serialDescriptor, 1, ua1.a, content);
                    mask |= 2;
                }
            }
            input.b(serialDescriptor);
            return new ApiMessage(mask, role, content);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiMessage apiMessage) {
            SerialDescriptor serialDescriptor = descriptor;
            l30 output = encoder.a(serialDescriptor);
            // role and content are always written; neither has a default that would let it be
            // omitted.
            output.B(serialDescriptor, 0, apiMessage.role);
            output.i(serialDescriptor, 1, ua1.a, apiMessage.content);
            output.b(serialDescriptor);
        }

        @Override // unnamed.iy0
        public final KSerializer[] typeParametersSerializers() {
            return h84.a;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiMessage) obj);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            l72 l72Var = new l72("com.renrilin.app.data.remote.ApiMessage", $serializer, 2);
            // Both elements are required (false). Input without either one fails in the mask
            // constructor.
            l72Var.l("role", false);
            l72Var.l("content", false);
            descriptor = l72Var;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public static ApiMessage create(String role, String content) {
            // This constructor takes content first, then role, which is the reverse of the
            // parameters here.
            return new ApiMessage(sa1.b(content), role);
        }

        /**
         * Builds a user message whose content is an array of parts: an optional
         * text part followed by one image part per URL.
         */
        public static ApiMessage userMessageWithImages(String text, List<String> imageDataUrls) {
            ArrayList arrayList = new ArrayList();
            // The text part is left out when uz2.H(text) is true, so an image-only message starts
            // with an image part.
            if (!uz2.H(text)) {
                // LinkedHashMap keeps "type" as the first key when the part is encoded.
                Map map = new LinkedHashMap();
                map.put("type", sa1.b("text"));
                map.put("text", sa1.b(text));
                arrayList.add(new hb1(map));
            }
            // Example: text "hi" and two URLs give three parts: text, image_url, image_url. With
            // no URLs only the text part remains, and if the text is also left out the array is
            // empty.
            for (String url : imageDataUrls) {
                Map map = new LinkedHashMap();
                map.put("type", sa1.b("image_url"));
                Map urlMap = new LinkedHashMap();
                urlMap.put("url", sa1.b(url));
                map.put("image_url", new hb1(urlMap));
                arrayList.add(new hb1(map));
            }
            return new ApiMessage(new da1(arrayList), "user");
        }
    }

    public ApiMessage(int mask, String role, ra1 content) {
        // Bits 1 (role) and 2 (content) must both be set. Mask 1 or 2 takes the error path.
        if (3 != (mask & 3)) {
            m74.c(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.role = role;
        this.content = content;
    }

    public ApiMessage(ra1 content, String role) {
        this.role = role;
        this.content = content;
    }
}
