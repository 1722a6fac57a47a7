package com.renrilin.app.data.remote;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.IndexedFactory;
import unnamed.es3;
import unnamed.h84;
import unnamed.iy0;
import unnamed.je1;
import unnamed.k30;
import unnamed.kg1;
import unnamed.l30;
import unnamed.l72;
import unnamed.sd0;
import unnamed.ss3;
import unnamed.t81;
import unnamed.zd3;
import unnamed.zl0;

/**
 * One streamed response chunk. Every element is optional: choices falls back to zl0.g, and usage
 * and error fall back to null.
 */
public final class ChatChunk {
    public static final je1[] serializers;
    public static final Companion Companion = new Companion();
    public final List choices;
    public final ApiErrorBody error;
    public final ChunkUsage usage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatChunk)) {
            return false;
        }
        ChatChunk chatChunk = (ChatChunk) obj;
        if (!t81.e(this.choices, chatChunk.choices)) {
            return false;
        }
        if (!t81.e(this.usage, chatChunk.usage)) {
            return false;
        }
        return t81.e(this.error, chatChunk.error);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.choices.hashCode() * 31;
        ChunkUsage chunkUsage = this.usage;
        int combined = (hashCode + (chunkUsage == null ? 0 : chunkUsage.hashCode())) * 31;
        ApiErrorBody apiErrorBody = this.error;
        return combined + (apiErrorBody != null ? apiErrorBody.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChatChunk(choices=" + this.choices + ", usage=" + this.usage + ", error=" + this.error + ")";
    }

    static {
        // The serializer for "choices" is created lazily
        IndexedFactory factory = new IndexedFactory(20);
        kg1 mode = kg1.PUBLICATION;
        // Indexed by descriptor position. The null slots belong to elements whose serializers are
        // referenced directly.
        serializers = new je1[]{es3.d(mode, factory), null, null};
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
            // Element 0 goes through the lazy holder, so its serializer is built on first use and
            // not when the class loads.
            return new KSerializer[]{(KSerializer) ChatChunk.serializers[0].getValue(), ss3.b(ChunkUsage.$serializer.INSTANCE), ss3.b(ApiErrorBody.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ChatChunk deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            k30 input = decoder.a(serialDescriptor);
            je1[] lazySerializers = ChatChunk.serializers;
            boolean reading = true;
            int mask = 0;
            List list = null;
            ChunkUsage chunkUsage = null;
            ApiErrorBody apiErrorBody = null;
            while (reading) {
                int index = input.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = (List) input.u(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    mask |= 1;
                } else if (index == 1) {
                    chunkUsage = (ChunkUsage) input.p(serialDescriptor, 1, ChunkUsage.$serializer.INSTANCE, chunkUsage);
                    mask |= 2;
                } else if (index != 2) {
                    throw new zd3(index);
                } else {
                    // error and choices are decoded independently, so a chunk may hold both.
                    apiErrorBody = (ApiErrorBody) input.p(serialDescriptor, 2, ApiErrorBody.$serializer.INSTANCE, apiErrorBody);
                    mask |= 4;
                }
            }
            input.b(serialDescriptor);
            return new ChatChunk(mask, list, chunkUsage, apiErrorBody);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChatChunk chatChunk) {
            SerialDescriptor serialDescriptor = descriptor;
            l30 output = encoder.a(serialDescriptor);
            je1[] lazySerializers = ChatChunk.serializers;
            // choices is skipped when it equals the constructor's default, so decoding the omitted
            // element restores the same value.
            if (output.x(serialDescriptor) || !t81.e(chatChunk.choices, zl0.g)) {
                output.i(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), chatChunk.choices);
            }
            // usage and error are dropped when null unless output.x(...) is true.
            if (output.x(serialDescriptor) || chatChunk.usage != null) {
                output.C(serialDescriptor, 1, ChunkUsage.$serializer.INSTANCE, chatChunk.usage);
            }
            if (output.x(serialDescriptor) || chatChunk.error != null) {
                output.C(serialDescriptor, 2, ApiErrorBody.$serializer.INSTANCE, chatChunk.error);
            }
            output.b(serialDescriptor);
        }

        @Override // unnamed.iy0
        public final KSerializer[] typeParametersSerializers() {
            return h84.a;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChatChunk) obj);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            l72 l72Var = new l72("com.renrilin.app.data.remote.ChatChunk", $serializer, 3);
            // All three elements are optional, so {} decodes to default choices with no usage and
            // no error.
            l72Var.l("choices", true);
            l72Var.l("usage", true);
            l72Var.l("error", true);
            descriptor = l72Var;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Example: a chunk carrying only usage arrives with mask 2, so choices becomes zl0.g and error
     * becomes null.
     */
    public ChatChunk(int mask, List list, ChunkUsage chunkUsage, ApiErrorBody apiErrorBody) {
        if ((mask & 1) == 0) {
            this.choices = zl0.g;
        } else {
            this.choices = list;
        }
        if ((mask & 2) == 0) {
            this.usage = null;
        } else {
            this.usage = chunkUsage;
        }
        if ((mask & 4) == 0) {
            this.error = null;
        } else {
            this.error = apiErrorBody;
        }
    }
}
