package com.renrilin.app.data.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.h84;
import unnamed.iy0;
import unnamed.k30;
import unnamed.l30;
import unnamed.l72;
import unnamed.ra1;
import unnamed.sd0;
import unnamed.ss3;
import unnamed.t81;
import unnamed.tz2;
import unnamed.ua1;
import unnamed.zd3;

/**
 * Error object from the API. Every element is optional, and an absent element leaves its field
 * null.
 */
public final class ApiErrorBody {
    public static final Companion Companion = new Companion();
    public final String message;
    public final ra1 code;
    public final String type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorBody)) {
            return false;
        }
        ApiErrorBody apiErrorBody = (ApiErrorBody) obj;
        if (!t81.e(this.message, apiErrorBody.message)) {
            return false;
        }
        if (!t81.e(this.type, apiErrorBody.type)) {
            return false;
        }
        return t81.e(this.code, apiErrorBody.code);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        String type = this.type;
        int combined = (hashCode + (type == null ? 0 : type.hashCode())) * 31;
        ra1 code = this.code;
        return combined + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiErrorBody(message=");
        sb.append(this.message);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(")");
        return sb.toString();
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
            // Entries must line up with the descriptor indices: message, type, code.
            return new KSerializer[]{ss3.b(stringSerializer), ss3.b(stringSerializer), ss3.b(ua1.a)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ApiErrorBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            k30 input = decoder.a(serialDescriptor);
            String message = null;
            String type = null;
            ra1 code = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // -1 ends the object; any other value is an element index registered in the static
                // block.
                int index = input.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    message = (String) input.p(serialDescriptor, 0, tz2.a, message);
                    // Each bit records that the element appeared. The constructor relies on the
                    // mask, not on null checks, to choose defaults.
                    mask |= 1;
                } else if (index == 1) {
                    type = (String) input.p(serialDescriptor, 1, tz2.a, type);
                    mask |= 2;
                } else if (index != 2) {
                    // An index outside 0..2 throws instead of being skipped.
                    throw new zd3(index);
                } else {
                    code = (ra1) input.p(serialDescriptor, 2, ua1.a, code);
                    mask |= 4;
                }
            }
            input.b(serialDescriptor);
            return new ApiErrorBody(mask, message, type, code);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiErrorBody apiErrorBody) {
            SerialDescriptor serialDescriptor = descriptor;
            l30 output = encoder.a(serialDescriptor);
            // A null field is left out unless output.x(...) is true; decoding then restores it as
            // null through the unset bit.
            if (output.x(serialDescriptor) || apiErrorBody.message != null) {
                output.C(serialDescriptor, 0, tz2.a, apiErrorBody.message);
            }
            if (output.x(serialDescriptor) || apiErrorBody.type != null) {
                output.C(serialDescriptor, 1, tz2.a, apiErrorBody.type);
            }
            if (output.x(serialDescriptor) || apiErrorBody.code != null) {
                output.C(serialDescriptor, 2, ua1.a, apiErrorBody.code);
            }
            output.b(serialDescriptor);
        }

        @Override // unnamed.iy0
        public final KSerializer[] typeParametersSerializers() {
            return h84.a;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiErrorBody) obj);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            l72 l72Var = new l72("com.renrilin.app.data.remote.ApiErrorBody", $serializer, 3);
            // The true flag marks each element optional, so an empty object {} decodes to all-null
            // fields.
            l72Var.l("message", true);
            l72Var.l("type", true);
            l72Var.l("code", true);
            descriptor = l72Var;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ApiErrorBody(int mask, String message, String type, ra1 code) {
        // Example: mask 5 (bits 1 and 4) keeps message and code and sets type to null.
        if ((mask & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((mask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }
}
