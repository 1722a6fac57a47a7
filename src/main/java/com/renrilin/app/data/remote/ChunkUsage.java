/*
 * Holds three token counts (prompt, completion and total) and converts them to and from
 * kotlinx.serialization formats as plain ints. The nested $serializer's descriptor orders
 * prompt_tokens, completion_tokens and total_tokens as indexes 0, 1 and 2, and childSerializers,
 * deserialize and serialize all rely on that order. Missing counts decode to 0 through the mask
 * constructor, and serialize leaves out counts of 0, so a value is unchanged by a write followed
 * by a read. The total is stored as received and is never derived from the other two counts.
 */
package com.renrilin.app.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashMix;
import unnamed.StringConcat;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Immutable value compared, hashed and printed by its three counts.
 */
public final class ChunkUsage {
    public static final Companion Companion = new Companion();
    public final int promptTokens;
    public final int completionTokens;
    public final int totalTokens;

    // Each bit of the mask tells whether the matching field was present when decoded.
    public ChunkUsage(int mask, int promptTokens, int completionTokens, int totalTokens) {
        // For mask 3 (binary 011) the prompt and completion counts are kept and totalTokens
        // becomes 0.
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
        // Plain int comparisons; every count must match.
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
        // Integer.hashCode returns the int itself, so promptTokens*31 is the seed that
        // HashMix.mixInt combines with completionTokens, and totalTokens is added last; only the
        // three counts feed the hash, matching equals.
        int hash = Integer.hashCode(this.promptTokens) * 31;
        int mixed = HashMix.mixInt(completionTokens, hash, 31);
        return Integer.hashCode(totalTokens) + mixed;
    }

    @Override
    public final String toString() {
        return StringConcat.endInt(StringConcat.ofInts("ChunkUsage(promptTokens=", promptTokens, ", completionTokens=",
                completionTokens, ", totalTokens="), totalTokens, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.renrilin.app.data.remote.ChunkUsage", INSTANCE, 3);
            // All three counts are optional (true), which lets partial usage objects decode; the
            // snake_case keys are what the data must use.
            elements.addElement("prompt_tokens", true);
            elements.addElement("completion_tokens", true);
            elements.addElement("total_tokens", true);
            descriptor = elements;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Each slot holds the non-nullable IntSerializer, in index order.
            KSerializer[] serializers = new KSerializer[3];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            return serializers;
        }

        @Override
        public final ChunkUsage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int mask = 0;
            int promptTokens = 0;
            int completionTokens = 0;
            int totalTokens = 0;
            while (reading != 0) {
                // Index -1 ends reading, and an index beyond 2 throws UnknownFieldException. A count that never
                // arrives stays 0 here and its bit stays clear.
                int index = input.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // decodeIntElement reads the value directly as an int; a repeated key
                            // overwrites the earlier count and sets the bit again.
                            totalTokens = input.decodeIntElement(descriptor, 2);
                            mask |= 4;
                            continue;
                        }
                        completionTokens = input.decodeIntElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    promptTokens = input.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Example: an object with only prompt_tokens 12 and completion_tokens 5 ends with mask
            // 3, giving promptTokens 12, completionTokens 5 and totalTokens 0.
            return new ChunkUsage(mask, promptTokens, completionTokens, totalTokens);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads the counts into locals and writes them in index order within one structure.
         */
        public final void serialize(Encoder encoder, ChunkUsage usage) {
            int totalTokens = usage.totalTokens;
            int completionTokens = usage.completionTokens;
            int promptTokens = usage.promptTokens;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Zero counts are skipped unless the format asks for every element.
            if (output.shouldEncodeElementDefault(descriptor, 0) || promptTokens != 0) {
                output.encodeIntElement(descriptor, 0, promptTokens);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || completionTokens != 0) {
                output.encodeIntElement(descriptor, 1, completionTokens);
            }
            // Example: a total of 0 is not written, and reading the result back yields 0 again
            // because its bit stays clear.
            if (output.shouldEncodeElementDefault(descriptor, 2) || totalTokens != 0) {
                output.encodeIntElement(descriptor, 2, totalTokens);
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
            // that is not a ChunkUsage fails with ClassCastException.
            serialize(encoder, (ChunkUsage) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
