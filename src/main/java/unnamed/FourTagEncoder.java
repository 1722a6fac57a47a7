/*
 * An ObjectEncoder singleton that throws EncodingException for every value. Its static block
 * registers a descriptor built from four nested Protobuf wrappers.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class FourTagEncoder implements ObjectEncoder {
    public static final FourTagEncoder INSTANCE = new FourTagEncoder();

    static {
        // The innermost wrapper is AtProtobuf(1), and each withTag call wraps the previous one
        // with the next tag: 2, then 3, then 4.
        DescriptorRegistry.register(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw new EncodingException("Cannot encode " + value);
    }
}
