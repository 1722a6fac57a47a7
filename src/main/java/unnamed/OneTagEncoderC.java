/*
 * Encoder singleton whose encode throws an EncodingException naming the value on every call.
 * Loading the class registers a Protobuf descriptor built from AtProtobuf(1).
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class OneTagEncoderC implements ObjectEncoder {
    public static final OneTagEncoderC INSTANCE = new OneTagEncoderC();

    static {
        DescriptorRegistry.register(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        throw new EncodingException("Cannot encode " + value);
    }
}
