package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder whose encode always throws an EncodingException. No value is ever written.
 */
public final class ThrowingStubEncoder implements ObjectEncoder {
    public static final ThrowingStubEncoder INSTANCE = new ThrowingStubEncoder();

    // Registers the nested codec descriptors for Protobuf.
    static {
        // Four Protobuf descriptors nested: AtProtobuf 1 innermost, with levels 2 through 4
        // around it.
        DescriptorRegistry.register(
            Descriptors.wrap(Protobuf.class,
                Descriptors.withTag(
                    Descriptors.wrap(Protobuf.class,
                        Descriptors.withTag(
                            Descriptors.wrap(Protobuf.class,
                                Descriptors.withTag(
                                    Descriptors.wrap(Protobuf.class,
                                        new AtProtobuf(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object ctx) { throw new EncodingException("Cannot encode " + value); }
}
