package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder whose encode always throws an EncodingException naming the given value, so
 * it never writes anything.
 */
public final class FiveTagEncoder implements ObjectEncoder {
    public static final FiveTagEncoder INSTANCE = new FiveTagEncoder();

    // Registers the nested codec descriptors for Protobuf.
    static {
        // Five Protobuf descriptors nested: the innermost carries AtProtobuf 1, and each
        // enclosing level adds 2 through 5 on the way out.
        DescriptorRegistry.register(
            Descriptors.wrap(Protobuf.class,
                Descriptors.withTag(
                    Descriptors.wrap(Protobuf.class,
                        Descriptors.withTag(
                            Descriptors.wrap(Protobuf.class,
                                Descriptors.withTag(
                                    Descriptors.wrap(Protobuf.class,
                                        Descriptors.withTag(
                                            Descriptors.wrap(Protobuf.class,
                                                new AtProtobuf(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * There is no success path; every value, including null, reaches the throw.
     */
    @Override
    public final void encode(Object value, Object ctx) { throw new EncodingException("Cannot encode " + value); }
}
