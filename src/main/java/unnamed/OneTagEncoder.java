/*
 * A singleton ObjectEncoder that rejects every value by throwing an EncodingException naming it.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class OneTagEncoder implements ObjectEncoder {
    public static final OneTagEncoder INSTANCE = new OneTagEncoder();

    static {
        // Loading the class also registers one descriptor built from AtProtobuf(1).
        DescriptorRegistry.register(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)));
    }

    // Encoding is never supported for this type
    @Override
    public final void encode(Object value, Object context) {
        throw new EncodingException("Cannot encode " + value);
    }
}
