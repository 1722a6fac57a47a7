package com.renrilin.app.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashMix;
import unnamed.StringConcat;
import unnamed.h84;
import unnamed.iy0;
import unnamed.k30;
import unnamed.l30;
import unnamed.l72;
import unnamed.sd0;
import unnamed.y71;
import unnamed.zd3;

/**
 * Token counts for a streamed response. The fields are primitive ints, so an absent count is
 * stored as 0, never null.
 */
public final class ChunkUsage {
    public static final Companion Companion = new Companion();
    public final int promptTokens;
    public final int completionTokens;
    public final int totalTokens;

    // Each bit of the mask tells whether the matching field was present when decoded.
    public ChunkUsage(int mask, int promptTokens, int completionTokens, int totalTokens) {
        // Bit 1 is promptTokens, bit 2 is completionTokens and bit 4 is totalTokens. A count that
        // is missing and a count sent as 0 both end up 0, so the two cases cannot be told apart
        // afterwards.
        if ((mask & 1) == 0) {
            this.promptTokens = 0;
        } else {
            this.promptTokens = promptTokens;
        }
        if ((mask & 2) == 0) {
            this.completionTokens = 0;
        } else {
            this.completionTokens = completionTokens;
        }
        if ((mask & 4) == 0) {
            this.totalTokens = 0;
            return;
        }
        this.totalTokens = totalTokens;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChunkUsage)) {
            return false;
        }
        ChunkUsage usage = (ChunkUsage) o;
        // Equality compares the three counts only. totalTokens is not checked against the sum of
        // the other two, so prompt 10, completion 5, total 20 is kept as sent.
        if (promptTokens != usage.promptTokens) {
            return false;
        }
        if (completionTokens != usage.completionTokens) {
            return false;
        }
        return totalTokens == usage.totalTokens;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so promptTokens 3 contributes 93 before
        // completionTokens and totalTokens are mixed in.
        int hash = Integer.hashCode(this.promptTokens) * 31;
        int mixed = HashMix.mixInt(completionTokens, hash, 31);
        return Integer.hashCode(totalTokens) + mixed;
    }

    @Override
    public final String toString() {
        return StringConcat.endInt(StringConcat.ofInts("ChunkUsage(promptTokens=", promptTokens, ", completionTokens=",
                completionTokens, ", totalTokens="), totalTokens, ")");
    }

    @sd0
    public static final class $serializer implements iy0 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            l72 elements = new l72("com.renrilin.app.data.remote.ChunkUsage", INSTANCE, 3);
            // The snake_case names prompt_tokens, completion_tokens and total_tokens map to the
            // camelCase fields. The indices 0 to 2 follow this order.
            elements.l("prompt_tokens", true);
            elements.l("completion_tokens", true);
            elements.l("total_tokens", true);
            descriptor = elements;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            y71 intSerializer = y71.a;
            // The same int serializer is used unwrapped for all three elements, because a
            // primitive field cannot hold null.
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            return serializers;
        }

        @Override
        public final ChunkUsage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            k30 input = decoder.beginStructure(descriptor);
            int reading = 1;
            int mask = 0;
            int promptTokens = 0;
            int completionTokens = 0;
            int totalTokens = 0;
            while (reading != 0) {
                // Index -1 ends reading, and an index beyond 2 throws zd3. A count that never
                // arrives stays 0 here and its bit stays clear.
                int index = input.l(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new zd3(index);
                            }
                            totalTokens = input.y(descriptor, 2);
                            mask |= 4;
                            continue;
                        }
                        completionTokens = input.y(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    promptTokens = input.y(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.b(descriptor);
            return new ChunkUsage(mask, promptTokens, completionTokens, totalTokens);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChunkUsage usage) {
            int totalTokens = usage.totalTokens;
            int completionTokens = usage.completionTokens;
            int promptTokens = usage.promptTokens;
            SerialDescriptor descriptor = $serializer.descriptor;
            l30 output = encoder.beginStructure(descriptor);
            // Zero counts are skipped unless the format asks for every element.
            if (output.x(descriptor) || promptTokens != 0) {
                output.p(0, promptTokens, descriptor);
            }
            if (output.x(descriptor) || completionTokens != 0) {
                output.p(1, completionTokens, descriptor);
            }
            if (output.x(descriptor) || totalTokens != 0) {
                output.p(2, totalTokens, descriptor);
            }
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return h84.a;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ChunkUsage) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
