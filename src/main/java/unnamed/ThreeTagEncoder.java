/*
 * An ObjectEncoder singleton that throws EncodingException for every value. Its static block
 * registers three nested Protobuf wrappers: innermost AtProtobuf(1), then tags 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThreeTagEncoder implements ObjectEncoder {
    public static final ThreeTagEncoder INSTANCE = new ThreeTagEncoder();

    static {
        DescriptorRegistry.register(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw new EncodingException("Cannot encode " + value);
    }
}
