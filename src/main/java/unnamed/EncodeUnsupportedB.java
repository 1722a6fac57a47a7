/*
 * Object encoder that rejects every value by throwing, and whose class initializer registers a
 * nested Protobuf descriptor built from tags 1 through 4, one level deeper than the three-tag
 * encoder.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class EncodeUnsupportedB implements ObjectEncoder {
    public static final EncodeUnsupportedB INSTANCE = new EncodeUnsupportedB();

    static {
        // Runs once, on first use of the class; the innermost AtProtobuf(1) gets tag 2, then 3,
        // then 4 on the way out.
        DescriptorRegistry.register(
            Descriptors.wrap(Protobuf.class,
                Descriptors.withTag(
                    Descriptors.wrap(Protobuf.class,
                        Descriptors.withTag(Descriptors.wrap(Protobuf.class,
                            Descriptors.withTag(
                                Descriptors.wrap(Protobuf.class,
                                    new AtProtobuf(1)
                                ), 2)
                        ), 3)
                    ), 4)
            )
        );
    }

    @Override public final void encode(Object value, Object context) {
        // Each call throws, with the value's string form in the message.
        throw new EncodingException("Cannot encode " + value);
    }
}
