/*
 * Object encoder that rejects every value by throwing, and whose class initializer registers a
 * nested Protobuf descriptor built from tags 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class EncodeUnsupportedA implements ObjectEncoder {
    public static final EncodeUnsupportedA INSTANCE = new EncodeUnsupportedA();

    static {
        // Runs once, on first use of the class, so registration happens before INSTANCE is usable.
        DescriptorRegistry.register(
            Descriptors.wrap(Protobuf.class,
                Descriptors.withTag(Descriptors.wrap(Protobuf.class,
                    Descriptors.withTag(
                        Descriptors.wrap(Protobuf.class,
                            new AtProtobuf(1)
                        ), 2)
                ), 3)
            )
        );
    }

    @Override public final void encode(Object value, Object context) {
        // Each call throws, with the value's string form in the message.
        throw new EncodingException("Cannot encode " + value);
    }
}
