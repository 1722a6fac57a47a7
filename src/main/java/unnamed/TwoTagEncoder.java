/*
 * Each encode call throws EncodingException naming the value. The static block runs when the class
 * is initialized and registers a Protobuf descriptor built from AtProtobuf(1) and then given tag
 * 2.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class TwoTagEncoder implements ObjectEncoder {

    public static final TwoTagEncoder INSTANCE = new TwoTagEncoder();

    static {
        DescriptorRegistry.register(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)), 2)));
    }

    @Override // unnamed.Encoder2
    public final void encode(Object value, Object context) {
        throw new EncodingException("Cannot encode " + value);
    }
}
