/*
 * An ObjectEncoder singleton whose static initializer registers, once when the class loads, a
 * descriptor wrapping Protobuf with an AtProtobuf of 1; encoding any value throws
 * EncodingException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class OneTagEncoderB implements ObjectEncoder {
    public static final OneTagEncoderB INSTANCE = new OneTagEncoderB();

    static {
        DescriptorRegistry.register(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws; this encoder never writes a value.
        throw new EncodingException("Cannot encode " + value);
    }
}
