package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThreeTagEncoderB implements ObjectEncoder {
    public static final ThreeTagEncoderB INSTANCE = new ThreeTagEncoderB();

    @Override
    public final void encode(Object value, Object target) {
        // Every value is rejected, so this encoder never writes to target.
        throw new EncodingException("Cannot encode " + value);
    }

    static {
        // Runs once at class load. It registers Protobuf with option 1, then tags 2 and 3 applied
        // in turn.
        DescriptorRegistry.register(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)), 2)), 3)));
    }
}
